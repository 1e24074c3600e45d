package co.pridetix.tribeinfluencer.global;

/**
 * Injects the members of the App class.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
