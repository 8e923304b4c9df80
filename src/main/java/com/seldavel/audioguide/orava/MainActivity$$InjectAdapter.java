/*
 * Binds MainActivity for Dagger. attach looks up one binding for the ActionBarPresenter field and
 * one for AppCompatActivity's members, and getDependencies reports both as member-injection
 * dependencies. get and injectMembers then use them to fill a MainActivity. attach must run before
 * injectMembers, because both bindings stay null until then.
 */
package com.seldavel.audioguide.orava;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>,
		MembersInjector<MainActivity> {
	private Binding<ActionBarPresenter> actionBarPresenter;
	private Binding<AppCompatActivity> supertype;

	public MainActivity$$InjectAdapter() {
		// The first key provides instances and the second names members injection; false marks the
		// binding as not a singleton.
		super("com.seldavel.audioguide.orava.MainActivity", "members/com.seldavel.audioguide.orava.MainActivity",
				false, MainActivity.class);
	}

	@Override
	public void attach(Linker linker) {
		actionBarPresenter = (Binding<ActionBarPresenter>) linker.requestBinding("com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter",
				MainActivity.class, getClass().getClassLoader());
		supertype = (Binding<AppCompatActivity>) linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", MainActivity.class,
				getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(actionBarPresenter);
		injectMembersBindings.add(supertype);
	}

	@Override
	public MainActivity get() {
		MainActivity result = new MainActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(MainActivity object) {
		object.actionBarPresenter = actionBarPresenter.get();
		// Runs after the presenter field is set, so any members that AppCompatActivity declares
		// are injected as well.
		supertype.injectMembers(object);
	}
}
