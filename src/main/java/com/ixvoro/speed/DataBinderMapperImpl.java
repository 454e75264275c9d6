/*
 * Maps the app's data-binding layouts to their generated binding classes. A static table turns a
 * layout resource id into an index from 1 to 20. getDataBinder switches on that index, checks the
 * root view's tag against one exact expected string and builds the matching binding. Unknown
 * layouts return null, leaving them to the mapper listed by collectDependencies. The multi-view
 * variant only validates the tag and never builds a binding.
 */
package com.ixvoro.speed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutBinding;
import app.binding.ChoiceDialogBinding;
import app.binding.CircleProgressBinding;
import app.binding.CloseButtonBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.ConnectBinding;
import app.binding.ExitDialogBinding;
import app.binding.ListBinding;
import app.binding.LocationBinding;
import app.binding.LottieProgressBinding;
import app.binding.MessageDialogBinding;
import app.binding.NativeAdBinding;
import app.binding.NativeAdBigBinding;
import app.binding.ProgressBinding;
import app.binding.RateDialogBinding;
import app.binding.ResultBinding;
import app.binding.ServerListBinding;
import app.binding.SpeedResultBinding;
import app.binding.TitledDialogBinding;
import app.binding.WebBinding;

import com.stablespeed.testapp.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case numbers 1 to 20; SparseIntArray.get returns
     * 0 for a missing key, which getDataBinder treats as a layout outside this table.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // The capacity of 20 matches the twenty entries put below, so the array does not need to
        // grow.
        SparseIntArray sparseIntArray = new SparseIntArray(20);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.activity_about, 1);
        sparseIntArray.put(R.layout.activity_location, 2);
        sparseIntArray.put(R.layout.activity_location_testing, 3);
        sparseIntArray.put(R.layout.activity_main, 4);
        sparseIntArray.put(R.layout.activity_more, 5);
        sparseIntArray.put(R.layout.activity_privacy, 6);
        sparseIntArray.put(R.layout.activity_server_list, 7);
        sparseIntArray.put(R.layout.activity_speed_testing, 8);
        sparseIntArray.put(R.layout.activity_splash, 9);
        sparseIntArray.put(R.layout.activity_test_speed_complete, 10);
        sparseIntArray.put(R.layout.activity_vpn_complete, 11);
        sparseIntArray.put(R.layout.activity_vpn_connecting, 12);
        sparseIntArray.put(R.layout.layout_nav_big, 13);
        sparseIntArray.put(R.layout.layout_nav_small, 14);
        sparseIntArray.put(R.layout.popup_disconnect, 15);
        sparseIntArray.put(R.layout.popup_location_tip, 16);
        sparseIntArray.put(R.layout.popup_networ_err, 17);
        sparseIntArray.put(R.layout.popup_rate_us, 18);
        sparseIntArray.put(R.layout.popup_user_limit, 19);
        sparseIntArray.put(R.layout.popup_vpn_complete, 20);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View view, int i) {
        // E.g. R.layout.activity_main gives 4, so the tag must be "layout/activity_main_0" and a
        // ConnectBinding is returned.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // 0 means the layout is not in the table, and control falls through to return null.
        if (i2 > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag fails here, before any tag comparison.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag as an exact string; any other tag throws
            // IllegalArgumentException naming the expected layout and the tag received.
            switch (i2) {
                case 1:
                    if ("layout/activity_about_0".equals(tag)) {
                        return new AboutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_location_0".equals(tag)) {
                        return new LocationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                // Binding class names do not follow the layout names; activity_location_testing
                // yields ProgressBinding, so read this switch rather than guessing from a name.
                case 3:
                    if ("layout/activity_location_testing_0".equals(tag)) {
                        return new ProgressBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_testing is invalid. Received: " + tag);
                // activity_main is the only layout that builds ConnectBinding.
                case 4:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ConnectBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_more_0".equals(tag)) {
                        return new ListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new WebBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_server_list_0".equals(tag)) {
                        return new ServerListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_server_list is invalid. Received: " + tag);
                // activity_speed_testing builds LottieProgressBinding, while activity_splash below
                // builds CircleProgressBinding.
                case 8:
                    if ("layout/activity_speed_testing_0".equals(tag)) {
                        return new LottieProgressBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_speed_testing is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new CircleProgressBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_test_speed_complete_0".equals(tag)) {
                        return new SpeedResultBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_speed_complete is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_vpn_complete_0".equals(tag)) {
                        return new ResultBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vpn_complete is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_vpn_connecting_0".equals(tag)) {
                        return new CloseButtonBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vpn_connecting is invalid. Received: " + tag);
                // Both nav layouts map to native ad bindings: layout_nav_big to NativeAdBigBinding
                // and layout_nav_small to NativeAdBinding.
                case 13:
                    if ("layout/layout_nav_big_0".equals(tag)) {
                        return new NativeAdBigBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_nav_big is invalid. Received: " + tag);
                case 14:
                    if ("layout/layout_nav_small_0".equals(tag)) {
                        return new NativeAdBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_nav_small is invalid. Received: " + tag);
                // Cases 15 to 20 are the popup layouts, each with its own dialog binding; note
                // that popup_vpn_complete maps to RateDialogBinding, while popup_rate_us maps to
                // ChoiceDialogBinding.
                case 15:
                    if ("layout/popup_disconnect_0".equals(tag)) {
                        return new ExitDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for popup_disconnect is invalid. Received: " + tag);
                case 16:
                    if ("layout/popup_location_tip_0".equals(tag)) {
                        return new MessageDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for popup_location_tip is invalid. Received: " + tag);
                case 17:
                    if ("layout/popup_networ_err_0".equals(tag)) {
                        return new ConfirmDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for popup_networ_err is invalid. Received: " + tag);
                case 18:
                    if ("layout/popup_rate_us_0".equals(tag)) {
                        return new ChoiceDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for popup_rate_us is invalid. Received: " + tag);
                case 19:
                    if ("layout/popup_user_limit_0".equals(tag)) {
                        return new TitledDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for popup_user_limit is invalid. Received: " + tag);
                case 20:
                    if ("layout/popup_vpn_complete_0".equals(tag)) {
                        return new RateDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for popup_vpn_complete is invalid. Received: " + tag);
            }
        }
        // Reached when the lookup gives 0; each case in the switch either returns a binding or
        // throws.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        // An empty array skips the check, so viewArr[0] is read only when the array has an
        // element.
        if (viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
