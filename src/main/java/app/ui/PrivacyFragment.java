/*
 * Fragment that inflates the frament_four layout and, once its activity is created, attaches
 * OpenPrivacyListener, OpenAgreementListener and OpenPolicyListener to three of its views.
 * onCreateView must run first because it is the only place rootView is set. Each attachment is
 * skipped on its own when the root or that view is missing, so one absent id does not stop the
 * others from being wired.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.allotaction.decom.R;

import app.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyFragment extends Fragment {
    public View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView is null if onCreateView never ran, and then none of the three views gets a
        // listener.
        View view = rootView;
        if (view != null) {
            LinearLayout privacyLayout = (LinearLayout) view.findViewById(R.id.layout_privary);
            if (privacyLayout != null) {
                privacyLayout.setOnClickListener(new OpenPrivacyListener(this));
            }
        }
        View agreeView = rootView;
        if (agreeView != null) {
            LinearLayout agreeLayout = (LinearLayout) agreeView.findViewById(R.id.layout_agree);
            if (agreeLayout != null) {
                agreeLayout.setOnClickListener(new OpenAgreementListener(this));
            }
        }
        View beianView = rootView;
        if (beianView != null) {
            // This view is an ImageView, not a LinearLayout like the other two, so the cast must
            // match the layout or a ClassCastException is thrown here.
            ImageView beianImage = (ImageView) beianView.findViewById(R.id.tv_beian);
            if (beianImage != null) {
                beianImage.setOnClickListener(new OpenPolicyListener(this));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.frament_four, container, false);
        return rootView;
    }
}
