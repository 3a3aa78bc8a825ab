/*
 * Holds a login screen together with its login stage, both fixed at construction.
 */
package unnamed;

public class ModelViewPair {
    private final LoginScreen model;
    private final LoginStage view;

    public ModelViewPair(LoginScreen model, LoginStage view) {
        this.model = model;
        this.view = view;
    }
}
