/*
 * Plain data holder for one standpoint's duration, url, name and text, with no checks.
 */
package com.seldavel.audioguide.json;

public class StandpointJson
{
    public int duration;
    public String url;
    public String name;
    public String text;
}
