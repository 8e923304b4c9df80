package mortar;

import android.content.Context;

import dagger.ObjectGraph;

/**
 * Stand-in for Mortar's entry point (the served mortar has another API): scopes are found through
 * a context's system service.
 */
public class Mortar {

  private static final String MORTAR_SCOPE_SERVICE = "mortar_scope";

  public static MortarScope createRootScope(boolean validate, ObjectGraph objectGraph) {
    return new MortarScope("Root", null, objectGraph);
  }

  public static boolean isScopeSystemService(String name) {
    return MORTAR_SCOPE_SERVICE.equals(name);
  }

  public static MortarScope getScope(Context context) {
    return (MortarScope) context.getSystemService(MORTAR_SCOPE_SERVICE);
  }

  public static void inject(Context context, Object object) {
    getScope(context).getObjectGraph().inject(object);
  }

  public static MortarActivityScope requireActivityScope(MortarScope parentScope, Blueprint blueprint) {
    return (MortarActivityScope) parentScope.requireChild(blueprint, true);
  }
}
