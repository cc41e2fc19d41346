package com.talrera.voicebroadcast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import butterknife.BindView;

import com.talrera.module.myinfo.report.WawaRuleDialog;
import com.talrera.module.myinfo.report.WawaRuleDialog_ViewBinding;
import com.talrera.voicebroadcast.databinding.AcAboutBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The layouts hold every view that a binding class or a ButterKnife binding looks up, of
 * the class it is declared as.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundViewsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.valvilix.dajiale.R.style.AppTheme));

    @Test
    public void bindingClassFindsEveryView() throws Exception {
        AcAboutBinding binding = AcAboutBinding.inflate(inflater);
        assertTrue(binding.getRoot() instanceof LinearLayout);
        for (Field f : AcAboutBinding.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                assertFound(f, binding);
            }
        }
    }

    @Test
    public void butterKnifeFindsEveryView() throws Exception {
        WawaRuleDialog dialog = new WawaRuleDialog();
        View root = inflater.inflate(com.valvilix.dajiale.R.layout.gl, null);
        new WawaRuleDialog_ViewBinding(dialog, root);
        int bound = 0;
        for (Field f : WawaRuleDialog.class.getDeclaredFields()) {
            if (f.isAnnotationPresent(BindView.class)) {
                assertFound(f, dialog);
                bound++;
            }
        }
        assertTrue(bound > 0);
    }

    private static void assertFound(Field f, Object owner) throws IllegalAccessException {
        f.setAccessible(true);
        Object view = f.get(owner);
        assertNotNull(f.getName(), view);
        assertTrue(f.getName() + " is a " + view.getClass(), f.getType().isInstance(view));
    }
}
