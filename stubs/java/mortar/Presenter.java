package mortar;

import android.os.Bundle;

/**
 * Stand-in for Mortar's presenter (the served mortar has another API): taking a view registers
 * the presenter in the view's scope, which calls onLoad, and onSave when the activity saves.
 */
public abstract class Presenter<V> {

  private V view;

  public void takeView(V view) {
    if (this.view != view) {
      this.view = view;
      extractScope(view).register(this);
    }
  }

  public void dropView(V view) {
    if (this.view == view) {
      this.view = null;
    }
  }

  protected V getView() {
    return view;
  }

  protected abstract MortarScope extractScope(V view);

  protected void onLoad(Bundle savedInstanceState) {
  }

  protected void onSave(Bundle outState) {
  }
}
