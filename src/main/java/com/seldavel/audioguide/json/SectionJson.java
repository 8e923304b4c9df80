/*
 * Plain data holder that pairs a section name with its list of standpoint records.
 */
package com.seldavel.audioguide.json;

import java.util.List;

public class SectionJson
{
    public String name;
    public List<StandpointJson> standpoints;
}
