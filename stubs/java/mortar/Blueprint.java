package mortar;

/**
 * Stand-in for Mortar's Blueprint (the served mortar has another API): names a scope and gives
 * the Dagger module that its graph adds.
 */
public interface Blueprint {

  String getMortarScopeName();

  Object getDaggerModule();
}
