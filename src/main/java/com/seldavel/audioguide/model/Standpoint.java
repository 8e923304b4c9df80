/*
 * One numbered standpoint with its name, text, url, the name of its section and a duration. Every
 * field stays public and writable after construction.
 */
package com.seldavel.audioguide.model;

public class Standpoint {

	public int number;
	public String name;
	public String text;
	public String url;
	public String section;
	public int duration;

	public Standpoint(int number, String name, String text, String url, String section, int duration) {
		this.number = number;
		this.name = name;
		this.text = text;
		this.url = url;
		this.section = section;
		this.duration = duration;
	}

}
