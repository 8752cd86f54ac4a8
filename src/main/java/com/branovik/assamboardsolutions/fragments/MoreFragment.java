/*
 * Builds a menu screen of ten tappable rows and a profile area, and fills the profile area from
 * values stored in Config. onCreateView inflates the layout, checks fifteen required children in a
 * fixed order, and stores them in the binding. It then shows or hides editProfile by login state
 * and wires each of the ten rows to a MoreClickListener holding this fragment and a code. When the
 * user is logged in, it also writes the stored name and phone number into the profile texts. Every
 * step after the binding is built goes through getBinding, so the binding must be set before any
 * of them runs.
 */
package com.branovik.assamboardsolutions.fragments;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;
import com.branovik.assamboardsolutions.utils.Config;

import de.hdodenhof.circleimageview.CircleImageView;

import bindings.FragmentBinding;

import app.home.loader.MoreClickListener;


import soup.neumorphism.NeumorphTextView;
import kotlin.jvm.internal.Intrinsics;

public final class MoreFragment extends Fragment {
    /**
     * Null until onCreateView builds it. Code that reads it should go through getBinding, which
     * throws instead of returning null.
     */
    public FragmentBinding binding;

    /**
     * Returns the field when it is set. When it is unset,
     * throwUninitializedPropertyAccessException throws with the name "binding", so callers never
     * receive null, and the throw null after it is never reached.
     */
    public final FragmentBinding getBinding() {
        FragmentBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent and does not attach. The container argument is unused, and the
        // fragment manager attaches the returned view.
        View view = this.getLayoutInflater().inflate(LayoutIds.fragment_more, null, false);
        // id tracks the view being looked up. When a lookup fails, control leaves the nested ifs
        // with id unchanged, so the exception at the end names the first missing view. For
        // example, if ll_rate_us is absent, the message names that resource.
        int id = ViewIds.aboutUs;
        View found = ViewBindings.findChildViewById(view, id);
        if (found != null) {
            LinearLayout aboutUs = (LinearLayout) found;
            id = ViewIds.chooseBoard;
            found = ViewBindings.findChildViewById(view, id);
            if (found != null) {
                LinearLayout chooseBoard = (LinearLayout) found;
                id = ViewIds.disclaimer;
                found = ViewBindings.findChildViewById(view, id);
                if (found != null) {
                    LinearLayout disclaimer = (LinearLayout) found;
                    id = ViewIds.editProfile;
                    found = ViewBindings.findChildViewById(view, id);
                    if (found != null) {
                        LinearLayout editProfile = (LinearLayout) found;
                        id = ViewIds.ll_rate_us;
                        found = ViewBindings.findChildViewById(view, id);
                        if (found != null) {
                            LinearLayout rateUs = (LinearLayout) found;
                            id = ViewIds.ll_share;
                            found = ViewBindings.findChildViewById(view, id);
                            if (found != null) {
                                LinearLayout share = (LinearLayout) found;
                                id = ViewIds.moreApps;
                                found = ViewBindings.findChildViewById(view, id);
                                if (found != null) {
                                    LinearLayout moreApps = (LinearLayout) found;
                                    id = ViewIds.privacyPolicy;
                                    found = ViewBindings.findChildViewById(view, id);
                                    if (found != null) {
                                        LinearLayout privacyPolicy = (LinearLayout) found;
                                        id = ViewIds.profile_image;
                                        found = ViewBindings.findChildViewById(view, id);
                                        if (found != null) {
                                            // profileImage is checked and stored in the binding,
                                            // but this method neither sets it nor wires it.
                                            CircleImageView profileImage = (CircleImageView) found;
                                            id = ViewIds.subscription;
                                            found = ViewBindings.findChildViewById(view, id);
                                            if (found != null) {
                                                LinearLayout subscription = (LinearLayout) found;
                                                id = ViewIds.termsConditions;
                                                found = ViewBindings.findChildViewById(view, id);
                                                if (found != null) {
                                                    LinearLayout termsConditions = (LinearLayout) found;
                                                    id = ViewIds.tvUserEmail;
                                                    found = ViewBindings.findChildViewById(view, id);
                                                    if (found != null) {
                                                        NeumorphTextView userEmail = (NeumorphTextView) found;
                                                        id = ViewIds.tvUserName;
                                                        found = ViewBindings.findChildViewById(view, id);
                                                        if (found != null) {
                                                            NeumorphTextView userName = (NeumorphTextView) found;
                                                            id = ViewIds.tvUserPhoneNumber;
                                                            found = ViewBindings.findChildViewById(view, id);
                                                            if (found != null) {
                                                                NeumorphTextView userPhoneNumber = (NeumorphTextView) found;
                                                                id = ViewIds.updateProfile;
                                                                found = ViewBindings.findChildViewById(view, id);
                                                                if (found != null) {
                                                                    TextView updateProfile = (TextView) found;
                                                                    // The inflated root itself is cast, so the layout's
                                                                    // top element must be a ScrollView. The same object
                                                                    // later comes back as the binding's scrollView and
                                                                    // is returned.
                                                                    ScrollView rootLayout = (ScrollView) view;
                                                                    // The code below addresses views only by binding
                                                                    // field, so any change to these arguments must keep
                                                                    // each view in the field that is shown, hidden or
                                                                    // wired below.
                                                                    this.binding = new FragmentBinding(
                                                                            rootLayout, aboutUs, chooseBoard, disclaimer, editProfile, rateUs, share, moreApps, privacyPolicy, profileImage,
                                                                            subscription, termsConditions, userEmail, userName, userPhoneNumber, updateProfile
                                                                    );
                                                                    // editProfile is visible only when logged in and
                                                                    // gone otherwise; gone also frees its layout
                                                                    // space. It still receives a listener below in both
                                                                    // cases.
                                                                    if (Config.INSTANCE.isLogin(this.requireContext())) {
                                                                        ((LinearLayout) this.getBinding().editProfile).setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        ((LinearLayout) this.getBinding().editProfile).setVisibility(View.GONE);
                                                                    }

                                                                    ((LinearLayout) this.getBinding().subscription).setOnClickListener(new MoreClickListener(this, 0));
                                                                    ((LinearLayout) this.getBinding().editProfile).setOnClickListener(new MoreClickListener(this, 1));
                                                                    ((LinearLayout) this.getBinding().disclaimer).setOnClickListener(new MoreClickListener(this, 2));
                                                                    // Listener codes 0 to 9 each go to one view.
                                                                    // aboutUs is used as typed in the binding, without
                                                                    // a cast.
                                                                    this.getBinding().aboutUs.setOnClickListener(new MoreClickListener(this, 3));
                                                                    ((LinearLayout) this.getBinding().privacyPolicy).setOnClickListener(new MoreClickListener(this, 4));
                                                                    ((LinearLayout) this.getBinding().termsConditions).setOnClickListener(new MoreClickListener(this, 5));
                                                                    ((LinearLayout) this.getBinding().chooseBoard).setOnClickListener(new MoreClickListener(this, 6));
                                                                    ((LinearLayout) this.getBinding().rateUs).setOnClickListener(new MoreClickListener(this, 7));
                                                                    ((LinearLayout) this.getBinding().share).setOnClickListener(new MoreClickListener(this, 8));
                                                                    ((LinearLayout) this.getBinding().moreApps).setOnClickListener(new MoreClickListener(this, 9));
                                                                    // Login state is read again here. When the user is
                                                                    // not logged in, userName and userPhoneNumber keep
                                                                    // the text and visibility from the layout. userEmail
                                                                    // and updateProfile are not changed on either path.
                                                                    if (Config.INSTANCE.isLogin(this.requireContext())) {
                                                                        // The name is fetched twice, once to test it and
                                                                        // once to show it. A stored name equal to "" leaves
                                                                        // userName with its layout text, while the phone
                                                                        // number below is shown regardless.
                                                                        if (!Intrinsics.areEqual(Config.INSTANCE.getName(this.requireContext()), "")) {
                                                                            String name = Config.INSTANCE.getName(this.requireContext());
                                                                            ((NeumorphTextView) this.getBinding().userName).setText(name);
                                                                        }

                                                                        // The number is shown after a "+91 " prefix, so a
                                                                        // stored "12345" appears as "+91 12345".
                                                                        // userPhoneNumber is made visible only on this path.
                                                                        String number = Config.INSTANCE.getNumber(this.requireContext());
                                                                        ((NeumorphTextView) this.getBinding().userPhoneNumber).setVisibility(View.VISIBLE);
                                                                        ((NeumorphTextView) this.getBinding().userPhoneNumber).setText("+91 " + number);
                                                                    }

                                                                    // Returns the binding's scrollView, which is the
                                                                    // inflated root cast above. The null check throws
                                                                    // NullPointerException with "binding.root" in its
                                                                    // message if the field were null.
                                                                    ScrollView root = this.getBinding().scrollView;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name from getResourceName, in
        // the form package:type/entry, naming the view that id held when its lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
