// Stand-in for ShowCaseView's GuideView (not served by any registry): which touch closes the guide:
// one outside the message box, or one on the target view.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    outside, targetView
}
