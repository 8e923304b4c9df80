package mortar;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.ObjectGraph;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Mortar's scope (the served mortar has another API): a Dagger graph with named
 * child scopes and the presenters registered in it, whose state is kept in the activity's bundle.
 */
public class MortarScope {

  private final String name;
  private final MortarScope parent;
  private final ObjectGraph objectGraph;
  private final Map<String, MortarScope> children = new LinkedHashMap<>();
  private final Map<String, Presenter<?>> presenters = new LinkedHashMap<>();

  MortarScope(String name, MortarScope parent, ObjectGraph objectGraph) {
    this.name = name;
    this.parent = parent;
    this.objectGraph = objectGraph;
  }

  public String getName() {
    return name;
  }

  public ObjectGraph getObjectGraph() {
    return objectGraph;
  }

  public MortarScope requireChild(Blueprint blueprint) {
    return requireChild(blueprint, false);
  }

  MortarScope requireChild(Blueprint blueprint, boolean activity) {
    String childName = blueprint.getMortarScopeName();
    MortarScope child = children.get(childName);
    if (child == null) {
      ObjectGraph childGraph = objectGraph.plus(blueprint.getDaggerModule());
      child = activity ? new MortarActivityScope(childName, this, childGraph)
          : new MortarScope(childName, this, childGraph);
      children.put(childName, child);
    }
    return child;
  }

  /**
   * Only takes the child out of the map. Mortar's own destroyChild also checks that the child
   * belongs to this scope, then destroys it and notifies what was registered in it, which this
   * stub never does.
   */
  public void destroyChild(MortarScope child) {
    children.remove(child.name);
  }

  /**
   * A context that answers this scope and inflates views into itself.
   */
  public Context createContext(Context parentContext) {
    return new ContextWrapper(parentContext) {
      private LayoutInflater inflater;

      @Override public Object getSystemService(String serviceName) {
        if (Mortar.isScopeSystemService(serviceName)) {
          return MortarScope.this;
        }
        if (LAYOUT_INFLATER_SERVICE.equals(serviceName)) {
          if (inflater == null) {
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
          }
          return inflater;
        }
        return super.getSystemService(serviceName);
      }
    };
  }

  /**
   * The state saved for this scope before the activity was recreated, or null.
   */
  Bundle getSavedState() {
    Bundle parentState = parent == null ? null : parent.getSavedState();
    return parentState == null ? null : parentState.getBundle(name);
  }

  void register(Presenter<?> presenter) {
    String key = presenter.getClass().getName();
    presenters.put(key, presenter);
    Bundle savedState = getSavedState();
    presenter.onLoad(savedState == null ? null : savedState.getBundle(key));
  }

  void save(Bundle outState) {
    for (Map.Entry<String, Presenter<?>> entry : presenters.entrySet()) {
      Bundle presenterState = new Bundle();
      entry.getValue().onSave(presenterState);
      outState.putBundle(entry.getKey(), presenterState);
    }
    for (MortarScope child : children.values()) {
      Bundle childState = new Bundle();
      child.save(childState);
      outState.putBundle(child.name, childState);
    }
  }
}
