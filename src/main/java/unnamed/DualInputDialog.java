/*
 * A confirm dialog with two text inputs. The constructor stores both specs and then builds the
 * content. The value getters read the current text from that content.
 */
package unnamed;

public class DualInputDialog extends ConfirmDialog3 {
	private final TextFieldSpec firstInput;
	private final TextFieldSpec secondInput;

	public DualInputDialog(String message, String title, final TextFieldSpec firstInput, final TextFieldSpec secondInput) {
		super(message, title);
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		// Called only after both specs are assigned; while either spec is null, buildMessage
		// builds nothing.
		buildMessage(message, title);
	}

	@Override
	protected void buildMessage(String message, String title) {
		if (firstInput != null && secondInput != null) {
			DualInputContent inputContent = new DualInputContent(this, message, firstInput, secondInput);
			inputContent.addButtons(title);
			content.setContent(inputContent);
		}
	}

	public String getFirstValue() {
		// Requires that both specs were non-null, so that the content is a DualInputContent.
		DualInputContent owner = (DualInputContent) content.content;
		return owner.getFirstText();
	}

	public String getSecondValue() {
		DualInputContent owner = (DualInputContent) content.content;
		return owner.getSecondText();
	}

	@Override
	protected void close() {
		super.close();
		// Keyboards are hidden after the base close, and only when the content has the expected
		// type.
		if (content.content instanceof DualInputContent) {
			((DualInputContent) content.content).hideKeyboards();
		}
	}

	@Override
	protected void confirm() {
		super.confirm();
		if (content.content instanceof DualInputContent) {
			((DualInputContent) content.content).hideKeyboards();
		}
	}
}
