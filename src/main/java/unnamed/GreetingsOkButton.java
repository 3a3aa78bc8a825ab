/*
 * OK button for the greetings frame; it keeps the frame and stage for the GreetingsOkListener it
 * attaches to itself.
 */
package unnamed;

class GreetingsOkButton extends ActionButton2 {

    final MainStage stage;
    final GreetingsFrame frame;

    GreetingsOkButton(GreetingsFrame frame, String title, MainStage stage) {
        super(title);
        this.frame = frame;
        this.stage = stage;

        addListener(new GreetingsOkListener(this));
    }
}
