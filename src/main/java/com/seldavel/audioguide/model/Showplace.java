/*
 * Groups one language with its standpoints; the list starts as an empty ArrayList, so callers can
 * add to it at once.
 */
package com.seldavel.audioguide.model;

import java.util.ArrayList;
import java.util.List;

public class Showplace {

    public Language language;
    public List<Standpoint> standpoints = new ArrayList<>();

}
