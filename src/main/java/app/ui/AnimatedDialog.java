/*
 * Builds a full-screen AppCompatDialog whose content view scales and fades in on start and out on
 * dismiss, then fills it as the agreement dialog. The constructor prepares both animation sets.
 * dismiss plays the exit set, and DialogAnimationListener calls onDismissAnimationEnd when it
 * ends, which performs the real dismiss. onCreate sets the layout and lets a tap on the empty
 * backdrop cancel when both cancel flags allow it. It routes cancel through the animated dismiss,
 * then casts itself to AgreementView to fill the detail text with two clickable spans and wire the
 * agree and disagree buttons.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.util.StringDecoder;

import com.allotaction.decom.R;

public abstract class AnimatedDialog extends AppCompatDialog {
    /**
     * Mirrors setCancelable; the backdrop tap handler checks this together with
     * canceledOnTouchOutside.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public ViewGroup contentView;

    public AnimatedDialog(Context context) {
        super(context, R.style.common_animation_dialog);
        // The window feature must be requested before onCreate adds content, which is why it
        // happens in the constructor.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        Context showContext = this.getContext();
        AnimationSet showSet = new AnimationSet(showContext, null);
        AlphaAnimation showAlpha = new AlphaAnimation(0.0F, 1.0F);
        // Scales from 80% to full size around the view's centre; with alpha at 100 ms and scale at
        // 150 ms, the whole set lasts 150 ms.
        ScaleAnimation showScale = new ScaleAnimation(0.8F, 1.0F, 0.8F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        showAlpha.setDuration(100L);
        showScale.setDuration(150L);
        showSet.addAnimation( showAlpha );
        showSet.addAnimation( showScale );
        showSet.setInterpolator( new BounceInterpolator() );
        this.showAnimation = showSet;
        Context dismissContext = this.getContext();
        AnimationSet dismissSet = new AnimationSet(dismissContext, null);
        AlphaAnimation dismissAlpha = new AlphaAnimation(1.0F, 0.0F);
        ScaleAnimation dismissScale = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        dismissAlpha.setDuration(100L);
        dismissScale.setDuration(150L);
        dismissSet.addAnimation(dismissAlpha);
        dismissSet.addAnimation(dismissScale);
        dismissSet.setInterpolator( new OvershootInterpolator() );
        this.dismissAnimation = dismissSet;
        // Only the exit set has a listener, so only the end of the exit animation triggers the
        // real dismiss.
        dismissSet.setAnimationListener(new DialogAnimationListener(this));
    }

    public AnimationSet showAnimation;
    public AnimationSet dismissAnimation;

    @Override
    public void dismiss() {
        ViewGroup contentView = this.contentView;
        if (contentView != null && this.dismissAnimation != null) {
            contentView.startAnimation( this.dismissAnimation );
            return;
        }
        super.dismiss();
    }
    
    /**
     * Skips the exit animation; the agree and disagree handlers use this so the dialog is gone
     * before they act.
     */
    public void dismissImmediately() {
        super.dismiss();
    }
    
    /**
     * Called from a post on the content view after the exit animation ends, so super.dismiss runs
     * outside the animation callback.
     */
    public void onDismissAnimationEnd() {
        super.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewGroup contentView = this.contentView;
        if ( contentView != null) {
            AnimationSet showAnimation = this.showAnimation;
            if (showAnimation != null) {
                contentView.startAnimation(showAnimation);
            }
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
        if ( !cancelable ) {
            this.canceledOnTouchOutside = false;
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        this.canceledOnTouchOutside = cancel;
    }

    @Override
    public void onCreate( Bundle bundle) {
        setContentView( R.layout.protocol_dialog );
        if (this.getWindow() != null) {
            // The window fills the screen behind a translucent status bar and resizes for the soft
            // keyboard, so the content frame also acts as the backdrop.
            this.getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
            this.getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
            this.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );
            this.contentView = (ViewGroup) this.getWindow().getDecorView().findViewById( android.R.id.content );
            this.contentView.setPadding(0,0,0,0);

            // Making every child clickable lets them consume their own taps, so only taps on the
            // bare content frame reach the cancel listener below.
            for(int i = 0; i < this.contentView.getChildCount(); ++i) {
                this.contentView.getChildAt(i).setClickable(true);
            }

            this.contentView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (AnimatedDialog.this.cancelable && AnimatedDialog.this.canceledOnTouchOutside && AnimatedDialog.this.isShowing()) {
                        AnimatedDialog.this.cancel();
                    }
                }
            });
        }

        super.onCreate( bundle );
        // Calling the base method directly pushes the tracked flag to the dialog without running
        // this class's override again.
        super.setCanceledOnTouchOutside( this.canceledOnTouchOutside );
        
        // Any cancel goes through the animated dismiss instead of closing at once.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                AnimatedDialog.this.dismiss();
            }
        });

        // content of the agreement dialog: title, linked detail text and the two buttons
        AgreementView agreementView = (AgreementView) this;
        // The cast requires the runtime class to be AgreementView; any other subclass would throw
        // ClassCastException here. setCancelable(false) also clears canceledOnTouchOutside, so
        // only the two buttons can close this dialog.
        agreementView.setCancelable(false);
        ((TextView) agreementView.findViewById(R.id.tv_title)).setText(StringDecoder.decode(""));
        TextView detailView = (TextView) agreementView.findViewById(R.id.tv_detail);
        String linkColor = StringDecoder.decode("");
        // The head part gets a SpanBuilder without a target view, while each link below gets its
        // own builder bound to detailView, type 0, its text and a click span.
        SpanBuilder headBuilder = new SpanBuilder(null);
        headBuilder.append(StringDecoder.decode("") + agreementView.getContext().getString(R.string.app_name)
                + StringDecoder.decode(""));
        SpannableStringBuilder builder = headBuilder.create();
        SpanBuilder firstLinkBuilder = new SpanBuilder(detailView);
        String firstLinkText = StringDecoder.decode("");
        firstLinkBuilder.applyPending();
        firstLinkBuilder.type = 0;
        firstLinkBuilder.text = firstLinkText;
        firstLinkBuilder.setClickSpan(new WebSpan(agreementView, linkColor));
        // SpannableStringBuilder.append returns the same builder, so afterFirstLink and builder
        // are one object and every later append extends the text set on detailView.
        SpannableStringBuilder afterFirstLink = builder.append(firstLinkBuilder.create()).append(StringDecoder.decode(""));
        SpanBuilder secondLinkBuilder = new SpanBuilder(detailView);
        String secondLinkText = StringDecoder.decode("");
        secondLinkBuilder.applyPending();
        secondLinkBuilder.type = 0;
        secondLinkBuilder.text = secondLinkText;
        secondLinkBuilder.setClickSpan(new WebTwoSpan(agreementView, linkColor));
        afterFirstLink.append(secondLinkBuilder.create())
                .append(StringDecoder.decode(""));
        builder.append(StringDecoder.decode(""));
        // The text is set only after all appends, so it includes both links and the trailing
        // parts.
        detailView.setText(builder);
        agreementView.findViewById(R.id.agree).setOnClickListener(new AgreeClickListener(agreementView));
        agreementView.findViewById(R.id.disagree).setOnClickListener(new DisagreeClickListener(agreementView));
    }
}
