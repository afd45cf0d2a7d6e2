/*
 * An intro slide that blocks moving on until fine location permission is granted, and asks for it
 * when the user tries to go ahead. newInstance fills the argument bundle read by the AppIntro base
 * fragment. AppIntro calls isPolicyRespected before leaving the slide and
 * onUserIllegallyRequestedNextPage when that returns false.
 */
package com.ixmelia.richface.ultra.fragment;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.paolorotolo.appintro.AppIntroBaseFragment;
import com.github.paolorotolo.appintro.ISlidePolicy;
import com.ixmelia.richface.ultra.R;

public class PermissionAppIntroFragment extends AppIntroBaseFragment implements ISlidePolicy {

    /**
     * title and description must not be null, since toString is called on them. The typeface keys
     * are set to null and the text color keys to 0.
     */
    public static PermissionAppIntroFragment newInstance(CharSequence title, CharSequence description, int imageDrawable, int bgColor) {
        PermissionAppIntroFragment slide = new PermissionAppIntroFragment();

        Bundle args = new Bundle();
        args.putString("title", title.toString());
        args.putString("title_typeface", null);
        args.putString("desc", description.toString());
        args.putString("desc_typeface", null);
        args.putInt("drawable", imageDrawable);
        args.putInt("bg_color", bgColor);
        args.putInt("title_color", 0);
        args.putInt("desc_color", 0);

        slide.setArguments(args);
        return slide;
    }

    @Override
    public boolean isPolicyRespected() {
        // Checked again on each attempt to leave, so a grant made in the system dialog lets the
        // next swipe succeed.
        return ContextCompat.checkSelfPermission(getContext(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        Log.d("PermAppIntroFragment", "Permission request");
        // The dialog result goes to the activity; the slide reads the permission state fresh in
        // isPolicyRespected.
        ActivityCompat.requestPermissions(getActivity(), new String[]{ACCESS_FINE_LOCATION}, 10001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("PermAppIntroFragment", "onRequestPermissionsResult() called with: requestCode = [" + requestCode + "], permissions = [" + permissions + "], grantResults = [" + grantResults + "]");
    }
}
