package unnamed;

/**
 * When fired, this runs the base onFire and then tutorial.finish(), which skips the tutorial.
 */
class TutorialSkipAction extends OneShotAction {
        final TutorialDialog dialog;
        final TutorialFlow tutorial;
        TutorialSkipAction (TutorialDialog td, TutorialFlow tuto) {
                dialog = td;
                tutorial = tuto;
        }
        @Override
        public void onFire() {
                super.onFire();
                tutorial.finish();
        }
}
