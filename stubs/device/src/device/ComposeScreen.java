/*
 * Part of the phone stand-in (Device): what a Compose screen shows and how the user taps it, read from
 * Compose's own semantics tree of each Compose view (the merged tree that accessibility services read):
 * the texts of its nodes, and a tap on a text runs the click action of its node (or of the nearest
 * node above it that has one), as a touch there does.
 */
package device;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

import kotlin.jvm.functions.Function0;

final class ComposeScreen {
    private ComposeScreen() {
    }

    /** Prints the texts of a Compose view's nodes, each with its test tag as a view's with its id name (none for others). */
    static void print(View v) {
        if (v instanceof ViewRootForTest) {
            print(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode());
        }
    }

    static void print(SemanticsNode n) {
        String text = text(n.getConfig());
        if (!text.isEmpty()) {
            String tag = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getTestTag());
            System.out.println("  " + (tag == null ? "" : tag) + ": " + text + (selected(n) ? " (selected)" : ""));
        }
        for (SemanticsNode c : n.getChildren()) {
            print(c);
        }
    }

    /** The texts of a node, one after the other (a field's text after its label). */
    static String text(SemanticsConfiguration config) {
        StringBuilder all = new StringBuilder();
        List<?> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        for (int i = 0; texts != null && i < texts.size(); i++) {
            all.append(all.length() > 0 ? " " : "").append(texts.get(i));
        }
        Object edited = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (edited != null && edited.toString().length() > 0) {
            all.append(all.length() > 0 ? " " : "").append(edited);
        }
        return all.toString();
    }

    /** Whether the node, or a node of no text within it (a radio button beside its label), is selected. */
    static boolean selected(SemanticsNode n) {
        if (Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getSelected()))) {
            return true;
        }
        for (SemanticsNode c : n.getChildren()) {
            if (text(c.getConfig()).isEmpty() && selected(c)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the node of a Compose view that the user sees in v showing that text; false if none shows it. */
    static boolean click(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof ViewRootForTest && click(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(Device.inTouchOrder((ViewGroup) v, i), text)) {
                return true;
            }
        }
        return false;
    }

    static boolean click(SemanticsNode n, String text) {
        List<?> texts = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text(n.getConfig()).equals(text) || texts != null && texts.stream().anyMatch(t -> text.equals(t.toString()))) {
            for (SemanticsNode at = n; at != null; at = at.getParent()) {
                AccessibilityAction<Function0<Boolean>> tap = SemanticsConfigurationKt.getOrNull(at.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (tap != null && tap.getAction() != null) {
                    tap.getAction().invoke();
                    return true;
                }
            }
            return true;
        }
        for (SemanticsNode c : n.getChildren()) {
            if (click(c, text)) {
                return true;
            }
        }
        return false;
    }
}
