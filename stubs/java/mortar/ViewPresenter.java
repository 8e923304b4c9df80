package mortar;

import android.view.View;

/**
 * Stand-in for Mortar's ViewPresenter (the served mortar has another API): the scope is the one
 * of the view's context.
 */
public class ViewPresenter<V extends View> extends Presenter<V> {

  @Override protected MortarScope extractScope(V view) {
    return Mortar.getScope(view.getContext());
  }
}
