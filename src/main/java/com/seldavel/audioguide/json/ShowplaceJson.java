/*
 * Plain data holder for a language code, a free text and a list of sections.
 */
package com.seldavel.audioguide.json;

import java.util.List;

public class ShowplaceJson
{
    public String language;
    public String text;
    public List<SectionJson> sections;
}
