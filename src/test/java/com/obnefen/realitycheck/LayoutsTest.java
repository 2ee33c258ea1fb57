/*
 * Checks under Robolectric that the app's layouts inflate and bind. One test walks every field of
 * R.layout and keeps those that the generated DataBinderMapperImpl maps from a "layout/<name>_0"
 * tag. It inflates each through DataBindingUtil and checks the binding's class name. A second test
 * inflates a fixed set of plain layouts and looks up the ids each should contain, and a third
 * binds an ActionButtonViewModel and follows later changes to its values into the views. All three
 * tests share one inflater themed with AppTheme and one FrameLayout parent that is never attached.
 */
package com.obnefen.realitycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding;
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Every layout of the app's data-binding mapper inflates through its binding class, the plain
 * layouts carry the ids their code looks up, and bound values reach the views.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Wrapping the test context in AppTheme lets layouts that resolve theme attributes inflate as
     * they would in the app.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(TestSupport.context(), R.style.AppTheme));
    /**
     * The parent only supplies layout params: every inflate passes false, so no view is ever added
     * to it.
     */
    private final FrameLayout parent = new FrameLayout(inflater.getContext());

    @Test
    public void everyDataBindingLayoutInflatesThroughItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            // A layout counts as data-bound only when the mapper's id for its "_0" tag equals the
            // layout's own resource id; every other layout is skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name, binding);
            // The expected class name comes from camel, so action_button_layout must inflate to an
            // ActionButtonLayoutBindingImpl.
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            count++;
        }
        // Pins how many layouts are data-bound, so adding or removing one means changing this
        // number.
        assertEquals(65, count);
    }

    @Test
    public void plainLayoutsHaveTheIdsTheirCodeLooksUp() {
        // Map.of needs distinct keys, here the layout ids; progress maps to an empty array, so it
        // is only checked to inflate.
        Map<Integer, int[]> layouts = Map.of(
                R.layout.activity_base_flow, new int[]{R.id.fragment_placeholder},
                R.layout.fragment_good_news, new int[]{R.id.createAccountButton, R.id.skipButton},
                R.layout.fragment_signup, new int[]{R.id.signupButton, R.id.loginButton},
                R.layout.list_item_country, new int[]{R.id.layout, R.id.flagImage, R.id.countryText, R.id.checkmark},
                R.layout.list_item_options, new int[]{R.id.options_item_icon, R.id.options_item_title},
                R.layout.progress, new int[0],
                R.layout.view_modal_picker_layout, new int[]{R.id.modal_picker_title, R.id.modal_picker_description,
                        R.id.modal_picker_widget, R.id.model_picker_cancel_button, R.id.model_picker_ok_button},
                R.layout.view_tap_to_continue, new int[]{R.id.view_tap_circle});
        layouts.forEach((layout, ids) -> {
            View root = inflater.inflate(layout, parent, false);
            for (int id : ids) {
                // The id's resource entry name is the failure message, so a missing view is
                // reported by name.
                assertNotNull(root.getResources().getResourceEntryName(id), root.findViewById(id));
            }
        });
    }

    @Test
    public void boundModelAndItsObservableChangesReachTheViews() {
        ActionButtonLayoutBinding binding = ActionButtonLayoutBinding.inflate(inflater, parent, false);
        ActionButtonViewModel model = ActionButtonViewModel.Companion.baseActionButtonModel("Continue");
        binding.setViewModel(model);
        // Applies the model right away, before the root is in a window, so the first values can be
        // read at once.
        binding.executePendingBindings();
        TextView title = binding.actionButtonTitle;
        assertEquals("Continue", title.getText().toString());
        assertTrue(binding.actionButtonRoot.isEnabled());

        // Posted rebinds run once the root is in a window, as in the library.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        model.setText("Skip");
        model.setEnabled(false);
        // The setters only schedule a rebind, so the views still show the old values until the
        // idle runs the posted work.
        assertTrue(binding.hasPendingBindings());
        TestSupport.idle();
        assertEquals("Skip", title.getText().toString());
        assertFalse(binding.actionButtonRoot.isEnabled());
    }

    /**
     * Splits on underscores and upper-cases the first letter of each part, e.g.
     * "list_item_country" becomes "ListItemCountry"; an empty part, from a leading or doubled
     * underscore, makes charAt(0) throw.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
