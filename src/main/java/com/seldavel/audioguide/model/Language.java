/*
 * Represents a language by a string id, with two integer fields for an image reference and a name
 * reference.
 */
package com.seldavel.audioguide.model;

public class Language {

    public String id;

    public int imageRes;
    public int nameString;

    /**
     * This form sets imageRes to 0 and leaves nameString at its default 0, so only the id is
     * meaningful.
     */
    public Language(String id) {
        this.id = id;
        this.imageRes = 0;
    }


    public Language(String id, int imageRes, int nameString) {
        this.id = id;
        this.imageRes = imageRes;
        this.nameString = nameString;
    }

	/**
	 * Equality and hashCode depend only on id; a null id here throws NullPointerException.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof Language) {
			return this.id.equals(((Language) object).id);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Uses the same id as equals, so two languages that share an id land in the same hash
		// bucket.
		return id.hashCode();
	}

}
