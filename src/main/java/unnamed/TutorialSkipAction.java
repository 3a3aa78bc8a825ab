package unnamed;

/**
 * When fired, this runs the base onFire and then tutorial.skip().
 */
class TutorialSkipAction extends GameAction {
        final TutorialDialog dialog;
        final Tutorial tutorial;
        TutorialSkipAction (TutorialDialog td, Tutorial tuto) {
                dialog = td;
                tutorial = tuto;
        }
        @Override
        public void onFire() {
                super.onFire();
                tutorial.skip();
        }
}
