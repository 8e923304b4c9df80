/*
 * Saves Flow screens as a Bundle holding the screen's class name and its Gson JSON, and rebuilds
 * them from that Bundle.
 */
package com.seldavel.audioguide.orava.ui.mortarutils;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.gson.Gson;

import flow.Parcer;

/**
 * Parcels each screen as its class name and its JSON.
 */
public class GsonParcer<T> implements Parcer<T> {

  private static final String CLASS = "class";
  private static final String JSON = "json";

  private final Gson gson;

  public GsonParcer(Gson gson) {
    this.gson = gson;
  }

  @Override public Parcelable wrap(T instance) {
    Bundle bundle = new Bundle();
    bundle.putString(CLASS, instance.getClass().getName());
    bundle.putString(JSON, gson.toJson(instance));
    return bundle;
  }

  @Override public T unwrap(Parcelable parcelable) {
    Bundle bundle = (Bundle) parcelable;
    try {
      // The stored name picks the concrete class Gson builds; a class that can no longer be found
      // raises a RuntimeException.
      return (T) gson.fromJson(bundle.getString(JSON), Class.forName(bundle.getString(CLASS)));
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }
}
