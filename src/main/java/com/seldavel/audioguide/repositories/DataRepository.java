/*
 * Contract for loading the Showplace data in a given Language.
 */
package com.seldavel.audioguide.repositories;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.model.Showplace;

public interface DataRepository {
    Showplace getShowplace(Language language);
}
