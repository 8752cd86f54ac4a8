/*
 * Inflates the user-filter layout and looks up its views by id, once, into final fields. inflate
 * is the only way to get an instance. It inflates without a parent and hands the root to the
 * private constructor, which calls findViewById for the toolbar, two toggle groups, eleven themed
 * buttons, a row and the save button. Callers set getRoot as content and use the fields to read or
 * change the chosen language and board.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

/** View binding of activity_user_filter; the fields carry the view ids. */
public final class UserFilterBinding {
    /**
     * Private, unlike the other views, and reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ThemedToggleButtonGroup langGroup;
    public final ThemedToggleButtonGroup boardGroup;
    public final ThemedButton assameseLan;
    public final ThemedButton englishLan;
    public final ThemedButton hindiLan;
    public final ThemedButton bengaliLan;
    public final ThemedButton cbse;
    public final ThemedButton assamese;
    public final ThemedButton assamjatiya;
    public final ThemedButton sankardev;
    public final ThemedButton nios;
    public final ThemedButton dibrugarh;
    public final ThemedButton guwahati;
    public final LinearLayout selectBoardRl;
    public final Button saveLBC;

    private UserFilterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when no view has the id, and the field then stays null. A view
        // with the id but a different type makes this assignment throw ClassCastException.
        toolbar = rootView.findViewById(ViewIds.myToolbar);
        langGroup = rootView.findViewById(ViewIds.langGroup);
        boardGroup = rootView.findViewById(ViewIds.boardGroup);
        assameseLan = rootView.findViewById(ViewIds.assameseLan);
        englishLan = rootView.findViewById(ViewIds.englishLan);
        hindiLan = rootView.findViewById(ViewIds.hindiLan);
        bengaliLan = rootView.findViewById(ViewIds.bengaliLan);
        cbse = rootView.findViewById(ViewIds.cbse);
        assamese = rootView.findViewById(ViewIds.assamese);
        assamjatiya = rootView.findViewById(ViewIds.assamjatiya);
        sankardev = rootView.findViewById(ViewIds.sankardev);
        nios = rootView.findViewById(ViewIds.nios);
        dibrugarh = rootView.findViewById(ViewIds.dibrugarh);
        guwahati = rootView.findViewById(ViewIds.guwahati);
        selectBoardRl = rootView.findViewById(ViewIds.selectBoardRl);
        saveLBC = rootView.findViewById(ViewIds.saveLBC);
    }

    public static UserFilterBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the inflated root itself. The
        // cast therefore holds only while the layout's top element is a LinearLayout, and that
        // root's layout_ attributes are not applied against any parent.
        return new UserFilterBinding((LinearLayout) inflater.inflate(LayoutIds.activity_user_filter, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
