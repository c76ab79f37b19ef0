// Stand-in for ShowCaseView's GuideView (not served by any registry): where the message box sits
// along its target: centred on it, or lined up with its nearer side (auto).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    auto, center
}
