package com.branovik.assamboardsolutions.fragments;



import res.Ids;
import res.Layouts;
import res.Strings;


import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.denzcoskun.imageslider.ImageSlider;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Common;
import com.branovik.assamboardsolutions.utils.Config;

import databinding.FragmentHomeBinding;


import app.home.loader.HomeClickListener;
import home.HomeDataLoader;
import app.home.loader.HomeAdListener;
import home.SliderClickListener;
import home.SliderLoader;

import java.util.ArrayList;


import network.TextRequest;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;


import callbacks.NativeAdCallback;

import responses.ArticleResponseListener;

import errors.ErrorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

public final class HomeFragment extends Fragment {
    public static final int REQUEST_NONE = 0;
    /**
     * Set only in onCreateView, after every required view was found. Every later read checks for
     * null and throws, so O() and P() must not run before onCreateView has assigned it.
     */
    public FragmentHomeBinding binding;

    @Override
    public final void B() {
        R = true;
        AdsConfig.INSTANCE.loadAds(I());
    }

    @Override
    public final void D() {
        R = true;
        if (i() != null) {
            O();
        }
    }

    /**
     * Refreshes the profile-completion card from stored profile values. For a user who is not
     * logged in, nothing is touched and the card keeps whatever visibility it already had.
     */
    public final void O() {
        if (Config.INSTANCE.isLogin(I())) {
            // Count the filled profile fields (11 in total) to show the completion percentage.
            int _progress = 0;
            // Name, email, number, medium and board come through Config. The other six fields are
            // read straight from the "user" preferences. Each one adds at most 1, so _progress
            // stays within 0 to 11.
            if (!Intrinsics.areEqual(Config.INSTANCE.getName(I()), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(Config.INSTANCE.getEmail(I()), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(Config.INSTANCE.getNumber(I()), ""))
                _progress = _progress + 1;
            // Mode 0 is Context.MODE_PRIVATE. A key missing from the "user" file reads as "" and
            // counts as unfilled, the same as a stored empty string.
            SharedPreferences pref = I().getSharedPreferences("user", 0);
            if (!Intrinsics.areEqual(pref.getString("profileClass", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(Config.INSTANCE.getMedium(I()), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(Config.INSTANCE.getBoard(I()), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("address", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("postCode", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("state", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("district", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("college", ""), ""))
                _progress = _progress + 1;
            // Integer division truncates. For example, 8 of 11 filled gives 800 / 11 = 72, so the
            // card shows "72%". 10 of 11 gives 90. Only all 11 reach 100.
            int total = (_progress * 100) / 11;
            // Any missing field keeps the card visible. Only a fully filled profile hides it.
            if (total < 100) {
                FragmentHomeBinding binding = this.binding;
                if (binding == null) {
                    // If throwUninitialized ever returns, the throw null still ends the method
                    // with a NullPointerException. No path continues with a null binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.incompleteProfileView.setVisibility(View.VISIBLE);
                FragmentHomeBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.donutProgress.setProgress(total);
                FragmentHomeBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label uses the same truncated value as the ring, so the two always agree.
                binding3.donutProgress.setText(total + "%");
            } else {
                FragmentHomeBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A complete profile removes the card from layout entirely rather than leaving an
                // empty gap.
                binding4.incompleteProfileView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Feeds the cached slider list from Common into imageSlider and attaches SliderClickListener.
     * It reads binding, so it must only run after onCreateView has assigned it.
     */
    public final void P() {
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.imageSlider.setImageList(Common.INSTANCE.getSliderList());
        FragmentHomeBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.imageSlider.setItemClickListener(new SliderClickListener(this));
    }

    /** Shows the banners once BannerLoader has filled Common's lists (the same work as P()). */
    public final void setupSlider() {
        P();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated through j() rather than the inflater argument. That argument is
        // only null-checked. The view is created without a parent and returned unattached.
        View view = j().inflate(Layouts.fragment_home, (ViewGroup) null, false);
        // id is reassigned before every lookup, so when a lookup returns null the message thrown
        // at the end names the first view that could not be found. Keep this assignment paired
        // with each lookup when views are added or removed.
        int id = Ids.fentaVikCard;
        // A null from any of these lookups skips all remaining ones and falls through to the
        // exception at the end of the method.
        MaterialCardView findViewById = f_2.p(view, id);
        if (findViewById != null) {
            id = Ids.beldeFenCard;
            MaterialCardView findViewById1 = f_2.p(view, id);
            if (findViewById1 != null) {
                id = Ids.donutProgress;
                DonutProgress findViewById2 = f_2.p(view, id);
                if (findViewById2 != null) {
                    id = Ids.image_slider;
                    ImageSlider findViewById3 = f_2.p(view, id);
                    if (findViewById3 != null) {
                        id = Ids.importantNotes;
                        MaterialCardView findViewById4 = f_2.p(view, id);
                        if (findViewById4 != null) {
                            id = Ids.incomplete_profile_view;
                            MaterialCardView findViewById5 = f_2.p(view, id);
                            if (findViewById5 != null) {
                                id = Ids.jeeNeetCard;
                                MaterialCardView findViewById6 = f_2.p(view, id);
                                if (findViewById6 != null) {
                                    id = Ids.modelQuestionPaper;
                                    MaterialCardView findViewById7 = f_2.p(view, id);
                                    if (findViewById7 != null) {
                                        id = Ids.my_template;
                                        TemplateView findViewById8 = f_2.p(view, id);
                                        if (findViewById8 != null) {
                                            id = Ids.noticeContainer;
                                            MaterialCardView findViewById9 = f_2.p(view, id);
                                            if (findViewById9 != null) {
                                                id = Ids.notices;
                                                ImageSlider findViewById10 = f_2.p(view, id);
                                                if (findViewById10 != null) {
                                                    id = Ids.oldQuestionPaper;
                                                    MaterialCardView findViewById11 = f_2.p(view, id);
                                                    if (findViewById11 != null) {
                                                        id = Ids.openDevKirtonia;
                                                        MaterialCardView findViewById12 = f_2.p(view, id);
                                                        if (findViewById12 != null) {
                                                            id = Ids.openWhatsappChannel;
                                                            MaterialCardView findViewById13 = f_2.p(view, id);
                                                            if (findViewById13 != null) {
                                                                id = Ids.premiumCard;
                                                                MaterialCardView findViewById14 = f_2.p(view, id);
                                                                if (findViewById14 != null) {
                                                                    id = Ids.premiumContentCard;
                                                                    MaterialCardView findViewById15 = f_2.p(view, id);
                                                                    if (findViewById15 != null) {
                                                                        id = Ids.questionPaperCard;
                                                                        MaterialCardView findViewById16 = f_2.p(view, id);
                                                                        if (findViewById16 != null) {
                                                                            id = Ids.quizCard;
                                                                            MaterialCardView findViewById17 = f_2.p(view, id);
                                                                            if (findViewById17 != null) {
                                                                                id = Ids.recentUpdate;
                                                                                ImageSlider findViewById18 = f_2.p(view, id);
                                                                                if (findViewById18 != null) {
                                                                                    id = Ids.recentUpdateContainer;
                                                                                    MaterialCardView findViewById19 = f_2.p(view, id);
                                                                                    if (findViewById19 != null) {
                                                                                        id = Ids.recycler_view;
                                                                                        RecyclerView findViewById20 = f_2.p(view, id);
                                                                                        if (findViewById20 != null) {
                                                                                            id = Ids.resultContainer;
                                                                                            MaterialCardView findViewById21 = f_2.p(view, id);
                                                                                            if (findViewById21 != null) {
                                                                                                id = Ids.results;
                                                                                                ImageSlider findViewById22 = f_2.p(view, id);
                                                                                                if (findViewById22 != null) {
                                                                                                    id = Ids.subjectCard;
                                                                                                    MaterialCardView findViewById23 = f_2.p(view, id);
                                                                                                    if (findViewById23 != null) {
                                                                                                        id = Ids.syllabusCard;
                                                                                                        MaterialCardView findViewById24 = f_2.p(view, id);
                                                                                                        if (findViewById24 != null) {
                                                                                                            id = Ids.textbook;
                                                                                                            MaterialCardView findViewById25 = f_2.p(view, id);
                                                                                                            if (findViewById25 != null) {
                                                                                                                id = Ids.viewMore;
                                                                                                                TextView findViewById26 = f_2.p(view, id);
                                                                                                                if (findViewById26 != null) {
                                                                                                                    id = Ids.youtubeCard;
                                                                                                                    MaterialCardView findViewById27 = f_2.p(view, id);
                                                                                                                    if (findViewById27 != null) {
                                                                                                                        // The order of arguments must match
                                                                                                                        // FragmentHomeBinding's constructor parameters,
                                                                                                                        // because most of them share a type and a swap would
                                                                                                                        // still compile. The root is cast to RelativeLayout,
                                                                                                                        // so a different root type in the layout fails here
                                                                                                                        // with ClassCastException.
                                                                                                                        this.binding = new FragmentHomeBinding((RelativeLayout) view, findViewById, findViewById1, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, findViewById11, findViewById12, findViewById13, findViewById14, findViewById15, findViewById16, findViewById17, findViewById18, findViewById19, findViewById20, findViewById21, findViewById22, findViewById23, findViewById24, findViewById25, findViewById26, findViewById27);
                                                                                                                        // Set on the local view before the remaining
                                                                                                                        // listeners. Across all cards, codes 0 to 16 are
                                                                                                                        // each used once. The integer is the only thing that
                                                                                                                        // differs between these HomeClickListener instances.
                                                                                                                        findViewById26.setOnClickListener(new HomeClickListener(this, 16));
                                                                                                                        // apiInterface stays null when getInstance returns
                                                                                                                        // null. HomeDataLoader is launched in either case
                                                                                                                        // and is given that null.
                                                                                                                        ApiInterface apiInterface = null;
                                                                                                                        Retrofit retrofitInstance = ApiUtilities.INSTANCE.getInstance(I());
                                                                                                                        if (retrofitInstance != null) {
                                                                                                                            apiInterface = retrofitInstance.create(ApiInterface.class);
                                                                                                                        }
                                                                                                                        // Runs on the background dispatcher. onCreateView
                                                                                                                        // does not wait for it and returns the root before
                                                                                                                        // any home data arrives.
                                                                                                                        BuildersKt.launch(e_2.w(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HomeDataLoader(apiInterface, this, null));
                                                                                                                        // The path segment is appended exactly as written.
                                                                                                                        // The request URL is whatever the server path is
                                                                                                                        // under that spelling.
                                                                                                                        String url = Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/artical-list");
                                                                                                                        // Each of the three holders starts with an empty
                                                                                                                        // list, so none of them is null when handed to
                                                                                                                        // ArticleResponseListener.
                                                                                                                        Ref.ObjectRef firstItems = new Ref.ObjectRef();
                                                                                                                        firstItems.element = new ArrayList<>();
                                                                                                                        Ref.ObjectRef secondItems = new Ref.ObjectRef();
                                                                                                                        secondItems.element = new ArrayList<>();
                                                                                                                        Ref.ObjectRef thirdItems = new Ref.ObjectRef();
                                                                                                                        thirdItems.element = new ArrayList<>();
                                                                                                                        // Queued without waiting. The result is delivered
                                                                                                                        // later to ArticleResponseListener, and failures go
                                                                                                                        // to ErrorListener. Neither result is ready
                                                                                                                        // when this method returns.
                                                                                                                        com.bumptech.glide.c_2.l(I()).a(new TextRequest(0, url, new ArticleResponseListener(firstItems, secondItems, thirdItems, this, 1), new ErrorListener(11)));
                                                                                                                        // Runs only after binding is assigned, because O()
                                                                                                                        // throws on an unset binding.
                                                                                                                        O();
                                                                                                                        // A non-empty cached list is shown at once without a
                                                                                                                        // network call. An empty list starts SliderLoader
                                                                                                                        // instead, and P() is not called here in that case.
                                                                                                                        if (Common.INSTANCE.getSliderList().size() > 0) {
                                                                                                                            P();
                                                                                                                        } else {
                                                                                                                            // Same lookup as for HomeDataLoader. SliderLoader is
                                                                                                                            // still launched even when no instance is returned,
                                                                                                                            // and then receives a null api.
                                                                                                                            Retrofit retrofitInstance2 = ApiUtilities.INSTANCE.getInstance(I());
                                                                                                                            ApiInterface apiInterface2 = retrofitInstance2 != null ? retrofitInstance2.create(ApiInterface.class) : null;
                                                                                                                            BuildersKt.launch(e_2.w(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SliderLoader(apiInterface2, this, null));
                                                                                                                        }
                                                                                                                        FragmentHomeBinding binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Tapping the completion card uses code 0. It stays
                                                                                                                        // clickable even while the card is hidden.
                                                                                                                        binding.incompleteProfileView.setOnClickListener(new HomeClickListener(this, 0));
                                                                                                                        // When getStatus is false, the premium card is shown
                                                                                                                        // and a native ad is requested. When it is true, the
                                                                                                                        // card is hidden and no ad code runs at all.
                                                                                                                        if (!Config.INSTANCE.getStatus(I())) {
                                                                                                                            FragmentHomeBinding binding2 = this.binding;
                                                                                                                            if (binding2 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            binding2.premiumCard.setVisibility(View.VISIBLE);
                                                                                                                            // Initialization is requested right before the
                                                                                                                            // loader is built, and is not awaited.
                                                                                                                            MobileAds.initialize(I(), null);
                                                                                                                            // The native ad unit ID comes from a string
                                                                                                                            // resource, so it can differ per build without
                                                                                                                            // changing this code.
                                                                                                                            String adUnitId = I().getResources().getString(Strings.ads_m_native_id);
                                                                                                                            final AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(I(), adUnitId);
                                                                                                                            // The loaded ad is delivered to NativeAdCallback.
                                                                                                                            // Load events go to HomeAdListener.
                                                                                                                            adLoaderBuilder.forNativeAd(new NativeAdCallback(this, 27));
                                                                                                                            adLoaderBuilder.withAdListener(new HomeAdListener(this));
                                                                                                                            // The builder is configured completely before
                                                                                                                            // build(); callbacks added after this point would
                                                                                                                            // not reach this loader.
                                                                                                                            AdLoader adLoader = adLoaderBuilder.build();
                                                                                                                            adLoader.loadAd(new AdRequest.Builder().build());
                                                                                                                        } else {
                                                                                                                            FragmentHomeBinding binding3 = this.binding;
                                                                                                                            if (binding3 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            binding3.premiumCard.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                        FragmentHomeBinding binding4 = this.binding;
                                                                                                                        if (binding4 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding4.subjectCard.setOnClickListener(new HomeClickListener(this, 8));
                                                                                                                        FragmentHomeBinding binding5 = this.binding;
                                                                                                                        if (binding5 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding5.textbook.setOnClickListener(new HomeClickListener(this, 9));
                                                                                                                        FragmentHomeBinding binding6 = this.binding;
                                                                                                                        if (binding6 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding6.syllabusCard.setOnClickListener(new HomeClickListener(this, 10));
                                                                                                                        FragmentHomeBinding binding7 = this.binding;
                                                                                                                        if (binding7 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding7.importantNotes.setOnClickListener(new HomeClickListener(this, 11));
                                                                                                                        FragmentHomeBinding binding8 = this.binding;
                                                                                                                        if (binding8 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding8.jeeNeetCard.setOnClickListener(new HomeClickListener(this, 12));
                                                                                                                        FragmentHomeBinding binding9 = this.binding;
                                                                                                                        if (binding9 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // This card's listener is read from
                                                                                                                        // binding.openDeveloperCard. Its code, 13, differs
                                                                                                                        // from every other card's.
                                                                                                                        binding9.openDeveloperCard.setOnClickListener(new HomeClickListener(this, 13));
                                                                                                                        FragmentHomeBinding binding10 = this.binding;
                                                                                                                        if (binding10 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding10.openWhatsappChannel.setOnClickListener(new HomeClickListener(this, 14));
                                                                                                                        FragmentHomeBinding binding11 = this.binding;
                                                                                                                        if (binding11 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding11.questionPaperCard.setOnClickListener(new HomeClickListener(this, 15));
                                                                                                                        FragmentHomeBinding binding12 = this.binding;
                                                                                                                        if (binding12 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Codes 1 to 7 go to the question paper, video,
                                                                                                                        // premium content, summary, Q&A and quiz cards in
                                                                                                                        // this order. Codes 8 to 15 were assigned above.
                                                                                                                        binding12.oldQuestionPaper.setOnClickListener(new HomeClickListener(this, 1));
                                                                                                                        FragmentHomeBinding binding13 = this.binding;
                                                                                                                        if (binding13 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding13.modelQuestionPaper.setOnClickListener(new HomeClickListener(this, 2));
                                                                                                                        FragmentHomeBinding binding14 = this.binding;
                                                                                                                        if (binding14 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding14.youtubeCard.setOnClickListener(new HomeClickListener(this, 3));
                                                                                                                        FragmentHomeBinding binding15 = this.binding;
                                                                                                                        if (binding15 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding15.premiumContentCard.setOnClickListener(new HomeClickListener(this, 4));
                                                                                                                        FragmentHomeBinding binding16 = this.binding;
                                                                                                                        if (binding16 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding16.beldeFenCard.setOnClickListener(new HomeClickListener(this, 5));
                                                                                                                        FragmentHomeBinding binding17 = this.binding;
                                                                                                                        if (binding17 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding17.fentaVikCard.setOnClickListener(new HomeClickListener(this, 6));
                                                                                                                        FragmentHomeBinding binding18 = this.binding;
                                                                                                                        if (binding18 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding18.quizCard.setOnClickListener(new HomeClickListener(this, 7));
                                                                                                                        FragmentHomeBinding binding19 = this.binding;
                                                                                                                        if (binding19 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Every card has a listener attached before the root
                                                                                                                        // is handed to the fragment.
                                                                                                                        return binding19.root;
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
        // Reached only when some lookup returned null. id still holds that view's ID, and
        // getResourceName renders it as "package:type/name". binding stays unset in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
