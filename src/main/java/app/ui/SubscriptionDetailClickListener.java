package app.ui;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branovik.assamboardsolutions.activities.FaqPage;
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.api.RetrofitInstance;
import com.branovik.assamboardsolutions.utils.PaymentLogHelper;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import java.util.Random;
import java.util.regex.Pattern;




import app.resources2.DrawableRes;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.resources3.AttrIds;
import app.resources3.StyleIds;

import bottomsheet.SheetDialog;
import bottomsheet.SheetInsetsCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class SubscriptionDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionDetailPage activity;

    public SubscriptionDetailClickListener(SubscriptionDetailPage subscriptionDetailPage, int i) {
        this.kind = i;
        this.activity = subscriptionDetailPage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        String str = "";
        SubscriptionDetailPage subscriptionDetailPage = this.activity;
        boolean z = false;
        switch (i) {
            case 0:
                int i2 = SubscriptionDetailPage.$stable;
                Intrinsics.checkNotNullParameter(subscriptionDetailPage, "this$0");
                subscriptionDetailPage.startActivity(new Intent(subscriptionDetailPage, (Class<?>) FaqPage.class));
                return;
            case 1:
                int i3 = SubscriptionDetailPage.$stable;
                Intrinsics.checkNotNullParameter(subscriptionDetailPage, "this$0");
                subscriptionDetailPage.resetCoupon();
                TextView textView = subscriptionDetailPage.edt;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("edt");
                    throw null;
                }
            case 2:
                int i4 = SubscriptionDetailPage.$stable;
                Intrinsics.checkNotNullParameter(subscriptionDetailPage, "this$0");
                View view2 = subscriptionDetailPage.progressBar;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                view2.setVisibility(0);
                TextView textView2 = subscriptionDetailPage.btnPay;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPay");
                    throw null;
                }
                subscriptionDetailPage.payButtonText = textView2.getText().toString();
                TextView textView3 = subscriptionDetailPage.btnPay;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPay");
                    throw null;
                }
                textView3.setText("");
                View view3 = subscriptionDetailPage.btnPay;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPay");
                    throw null;
                }
                view3.setEnabled(false);
                View view4 = subscriptionDetailPage.btnPay;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPay");
                    throw null;
                }
                view4.setBackground(subscriptionDetailPage.getDrawable(DrawableRes.gray_curved_btn_bg));
                EditText editText = subscriptionDetailPage.edt;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edt");
                    throw null;
                }
                String obj = editText.getText().toString();
                // trim surrounding whitespace
                int length = obj.length() - 1;
                int i5 = 0;
                while (i5 <= length) {
                    boolean z2 = Intrinsics.compare(obj.charAt(!z ? i5 : length), 32) <= 0;
                    if (z) {
                        if (!z2) {
                            break;
                        } else {
                            length--;
                        }
                    } else if (!z2) {
                        z = true;
                    } else {
                        i5++;
                    }
                }
                String obj2 = obj.subSequence(i5, length + 1).toString();
                TextView textView4 = subscriptionDetailPage.btn;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btn");
                    throw null;
                }
                if (Intrinsics.areEqual(textView4.getText().toString(), "Applied")) {
                    str = obj2;
                }
                StringBuilder sb = new StringBuilder("TXN");
                Random random = new Random();
                for (int i6 = 0; i6 < 15; i6++) {
                    sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(36)));
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "result.toString()");
                String str2 = subscriptionDetailPage.userId;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
                String str3 = subscriptionDetailPage.subscriptionId;
                Intrinsics.checkNotNull(str3);
                MediaType textType = MediaType.parse("text/plain");
                Intrinsics.checkNotNull(textType);
                RequestBody subscriptionBody = RequestBody.create(textType, str3);
                RequestBody userBody = RequestBody.create(textType, str2);
                RequestBody statusBody = RequestBody.create(textType, "pending");
                PaymentLogHelper.postPaymentLogFromJava(subscriptionBody, userBody, str.length() != 0 ? RequestBody.create(textType, str) : null, statusBody,
                        RequestBody.create(textType, sb2), RequestBody.create(textType, "Paid for Subscription"), new SubscriptionPaymentCallback(subscriptionDetailPage));
                return;
            case 3:
                int i7 = SubscriptionDetailPage.$stable;
                Intrinsics.checkNotNullParameter(subscriptionDetailPage, "this$0");
                EditText editText2 = subscriptionDetailPage.edt;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edt");
                    throw null;
                }
                String obj3 = StringsKt.trim(editText2.getText().toString()).toString();
                if (Intrinsics.areEqual(obj3, "")) {
                    TextView textView5 = subscriptionDetailPage.edt;
                    if (textView5 != null) {
                        textView5.setError("Enter Coupon Code");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("edt");
                        throw null;
                    }
                }
                subscriptionDetailPage.dismissProgressDialog();
                subscriptionDetailPage.progressDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(subscriptionDetailPage);
                RetrofitInstance.provideApi().getCouponByCouponCode(obj3).enqueue(new PaymentApiCallback(subscriptionDetailPage, 1));
                return;
            default:
                int i8 = SubscriptionDetailPage.$stable;
                Intrinsics.checkNotNullParameter(subscriptionDetailPage, "this$0");
                TypedValue typedValue = new TypedValue();
                int i9 = subscriptionDetailPage.getTheme().resolveAttribute(AttrIds.bottomSheetDialogTheme, typedValue, true)
                        ? typedValue.resourceId : StyleIds.Theme_Design_Light_BottomSheetDialog;
                SheetDialog sheetDialog = new SheetDialog(subscriptionDetailPage, i9);
                sheetDialog.cancelable = true;
                sheetDialog.canceledOnTouchOutside = true;
                sheetDialog.sheetCallback = new SheetInsetsCallback(sheetDialog);
                sheetDialog.d().g(1);
                sheetDialog.edgeToEdgeEnabled = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{AttrIds.enableEdgeToEdge}).getBoolean(0, false);
                sheetDialog.edgeToEdgeEnabled = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{AttrIds.enableEdgeToEdge}).getBoolean(0, false);
                View inflate = subscriptionDetailPage.getLayoutInflater().inflate(LayoutIds.bottom_sheet_of_cuppon, null);
                sheetDialog.setContentView(inflate);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(ViewIds.cuppons);
                recyclerView.setLayoutManager(new LinearLayoutManager(subscriptionDetailPage));
                RetrofitInstance.provideApi().getCouponsAsync().enqueue(new CouponListCallback(subscriptionDetailPage, recyclerView, sheetDialog));
                return;
        }
    }
}
