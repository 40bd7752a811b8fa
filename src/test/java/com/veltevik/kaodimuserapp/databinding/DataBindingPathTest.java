package com.veltevik.kaodimuserapp.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepositoryImpl;
import com.veltevik.kaodimuserapp.v2.viewModels.password.ChangePasswordViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A first-commit layout binds through DataBindingUtil and the merged mapper, its fields
 * hold the views found by tag and by id, and a LiveData change of its view model reaches the bound
 * view once the lifecycle owner is set.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingPathTest {

    @Test
    public void changePasswordLayoutBindsAndFollowsItsViewModel() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        ActivityChangePasswordBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.activity_change_password);

        // The root (tag layout/activity_change_password_0) and the update button (tag binding_1)
        // are found by tag, the other fields by id.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.getRoot(), binding.rlChangePasswordRoot);
        assertSame(binding.rlChangePasswordRoot, ((View) binding.btnUpdate.getParent()).getParent());
        assertSame(activity.findViewById(R.id.etNewPassword), binding.etNewPassword);
        assertSame(activity.findViewById(R.id.tvStrength), binding.tvStrength);

        ChangePasswordViewModel viewModel = new ChangePasswordViewModel(new DictionaryRepositoryImpl(activity));
        binding.setViewModel(viewModel);
        viewModel.setNewPasswordInput("secret1");
        shadowOf(Looper.getMainLooper()).idle();
        // Without a lifecycle owner the view model's LiveData is not observed: the button stays off.
        assertFalse(binding.btnUpdate.isEnabled());

        binding.setLifecycleOwner(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.btnUpdate.isEnabled());

        viewModel.setNewPasswordInput("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.btnUpdate.isEnabled());
    }
}
