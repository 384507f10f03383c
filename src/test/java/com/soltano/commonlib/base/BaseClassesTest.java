/*
 * Drives the common base activity and fragments under Robolectric, and logs each lifecycle hook
 * into the shared calls list so the order in which the base classes invoke them can be asserted.
 * HostActivity, PlainFragment and ModelFragment are minimal subclasses whose hooks only log, and
 * start clears the list and brings a HostActivity up to resumed. The tests check the activity's
 * hook order and its aliased binding and view-model fields. They also check each fragment's hook
 * order, that each fragment has its own view model, and the page states a model fragment lays over
 * its content.
 */
package com.soltano.commonlib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.soltano.commonlib.viewmodel.BaseViewModel;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.factory.ViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.holder.AppHolder;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /**
     * Static and shared by every subclass and test; each test clears it before the calls it
     * asserts on.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * An empty subclass gives the generic base classes a concrete view-model type to request from
     * the factory.
     */
    public static class TestViewModel extends BaseViewModel<AppHolder> {
        public TestViewModel(Application application, AppHolder model) {
            super(application, model);
        }
    }

    public static class HostActivity extends BaseMVVMActivity<ViewBinding, TestViewModel> {
        FrameLayout root;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so the theme is in place when the base class sets the
            // content.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public ViewBinding inflateBinding() {
            calls.add("binding");
            root = new FrameLayout(this);
            // The generated id lets the fragment tests use this frame as their container.
            root.setId(View.generateViewId());
            // ViewBinding has the single method getRoot, so a lambda returning the frame serves as
            // the binding.
            return () -> root;
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            return ViewModelFactory.getInstance(getApplication());
        }

        @Override
        public void initView() {
            // Logs a different entry when the root has no parent yet, so the order test fails if
            // initView runs before the content is attached.
            calls.add(root.getParent() != null ? "initView" : "initView before setContentView");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void initListener() {
            calls.add("initListener");
        }

        @Override
        public void observeData() {
            calls.add("observeData");
        }
    }

    public static class PlainFragment extends BaseFragment<ViewBinding> {
        @Override
        public ViewBinding createBinding() {
            // context is a field of the base fragment and is already set when createBinding runs.
            View root = new FrameLayout(context);
            return () -> root;
        }

        @Override
        public void readArguments() {
            calls.add("readArguments");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void setupViews() {
            calls.add("setupViews");
        }
    }

    public static class ModelFragment extends BaseMVVMFragment<ViewBinding, TestViewModel> {
        FrameLayout content;

        @Override
        public ViewBinding inflateBinding() {
            FrameLayout root = new FrameLayout(context);
            content = new FrameLayout(context);
            // The inner view, not the root, is what the page-state test passes to showLoading and
            // showErrorView.
            root.addView(content);
            return () -> root;
        }

        @Override
        public ViewModelProvider.Factory createViewModelFactory() {
            return ViewModelFactory.getInstance(activity.getApplication());
        }

        @Override
        public void readArguments() {
            calls.add("readArguments");
        }

        @Override
        public void initViews() {
            calls.add("initViews");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void requestData() {
            calls.add("requestData");
        }

        @Override
        public void onReload() {
            calls.add("onReload");
        }
    }

    /**
     * setup runs create, start, post-create and resume, so every creation hook has fired by the
     * time this returns.
     */
    private HostActivity start() {
        calls.clear();
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        return controller.get();
    }

    @Test
    public void activityRunsHooksAfterContentIsSetWithItsViewModel() {
        HostActivity activity = start();

        // binding comes first, then initView once the content is set, then initData, initListener
        // and observeData.
        assertEquals(Arrays.asList("binding", "initView", "initData", "initListener", "observeData"), calls);
        // mBinding and vb are aliases of binding, and mViewModel is an alias of viewModel; each
        // must point to the same object.
        assertSame(activity.binding, activity.mBinding);
        assertSame(activity.binding, activity.vb);
        assertNotNull(activity.viewModel);
        assertSame(activity.viewModel, activity.mViewModel);
        // The factory passes the activity's Application to the model.
        assertSame(activity.getApplication(), activity.viewModel.model.application);
    }

    @Test
    public void fragmentsRunTheirOwnHookOrderAndEachHasItsOwnViewModel() {
        HostActivity activity = start();
        PlainFragment plain = new PlainFragment();
        ModelFragment first = new ModelFragment();
        ModelFragment second = new ModelFragment();
        // Cleared after start so that only the fragments' hooks are compared.
        calls.clear();
        activity.getSupportFragmentManager().beginTransaction()
                .add(activity.root.getId(), plain)
                .add(activity.root.getId(), first)
                .commitNow();

        // commitNow adds the fragments in order, so the plain fragment's three hooks all run
        // before the model fragment's four; the plain fragment runs initData before its view hook,
        // the model fragment after it.
        assertEquals(Arrays.asList("readArguments", "initData", "setupViews",
                "readArguments", "initViews", "initData", "requestData"), calls);

        activity.getSupportFragmentManager().beginTransaction().add(activity.root.getId(), second).commitNow();
        assertNotNull(first.viewModel);
        // Each fragment gets its own view model, separate from the activity's, so no state is
        // shared through the provider.
        assertNotSame(first.viewModel, second.viewModel);
        assertNotSame(first.viewModel, activity.viewModel);
    }

    @Test
    public void pageStatesCoverTheContentAndOnlyEmptyOrErrorReload() {
        HostActivity activity = start();
        ModelFragment fragment = new ModelFragment();
        activity.getSupportFragmentManager().beginTransaction().add(activity.root.getId(), fragment).commitNow();
        calls.clear();

        fragment.showLoading(fragment.content);
        View loading = fragment.activity.findViewById(R.id.tv_tip);
        assertEquals(View.VISIBLE, loading.getVisibility());
        ((View) loading.getParent()).performClick();
        // A tap on the loading page triggers no reload.
        assertTrue(calls.isEmpty());

        fragment.showErrorView(fragment.content);
        // The error page replaces the loading page, and the content is made INVISIBLE, not GONE,
        // so it keeps its place in the layout.
        assertEquals(View.GONE, ((View) loading.getParent()).getVisibility());
        assertEquals(View.INVISIBLE, fragment.content.getVisibility());
        ((View) fragment.activity.findViewById(R.id.textView4).getParent()).performClick();
        // A tap on the error page calls onReload exactly once.
        assertEquals(Arrays.asList("onReload"), calls);

        fragment.loadService.showSuccess();
        // The switch back to the content only shows once pending main-looper tasks have run, so
        // the queue is drained before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.content.getVisibility());
        assertEquals(View.GONE, ((View) fragment.activity.findViewById(R.id.textView4).getParent()).getVisibility());
    }
}
