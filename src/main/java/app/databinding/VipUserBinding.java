/*
 * Shows a LoginInfo's avatar, ID text, display name and VIP badge in a user header. setArticle,
 * also reached from setVariable with BR.data, registers the value as local field 0. Notices for
 * the whole object, the VIP state and the display name set bits 0x1, 0x2 and 0x4. executeBindings
 * evaluates each value only when its mask matches and writes only the views that depend on it: 0x9
 * drives the avatar, ID text and author visibility, 0xb the VIP icon and 0xd the title.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;
import com.welratro.android.ui.widget.MyImageView;

import app.login.model.LoginInfo;

public final class VipUserBinding extends VipUserBindingBase  {

    /**
     * Only iv_msg, in slot 6, is found by id; slots 1 to 5 come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_msg, 6);
    }
    // dirty bits: 0x1 article, 0x2 article.vipActive, 0x4 article.displayName, 0x8 invalidateAll
    public long mDirtyFlags = -1L;

    public VipUserBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root, the five views passed to the base class and the message icon
        // mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private VipUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (MyImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        AppCompatImageView ivMsg = (AppCompatImageView) bindings[6];
        this.ivCover.setTag(null);
        this.ivPlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvAuthor.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setArticle(@Nullable LoginInfo Article) {
        // Registers the new LoginInfo as local field 0, replacing any earlier registration, so its
        // notices reach onChangeArticle.
        updateRegistration(0, Article);
        this.article = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.data, the same id setVariable dispatches on, for anyone observing this
        // binding.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and is present in 0x9, 0xb and 0xd, so a full pass
                // rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((LoginInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(LoginInfo Article, int fieldId) {
        // Field id 10 marks the VIP state (0x2) and id 9 the display name (0x4). For example, a
        // display-name notice sets 0x4, which only the 0xd mask matches, so only tvTitle is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setArticle((LoginInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the flags under the lock, so notices that arrive during the pass
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginInfo article = this.article;
        String articleDisplayName;
        String articleAvatarUrl;
        String idText;
        int tvAuthorVisibility;
        Drawable vipDrawable;

        if ((dirtyFlags & 0xfL) != 0) {
            // A null article leaves the title null.
            articleDisplayName = (dirtyFlags & 0xdL) != 0 && article != null ? article.getDisplayName() : null;

            long articleDirty = dirtyFlags & 0x9L;
            if (articleDirty != 0) {
                String articleInviteCode;
                if (article != null) {
                    articleInviteCode = article.getInviteCode();
                    articleAvatarUrl = article.getAvatarUrl();
                } else {
                    articleInviteCode = null;
                    articleAvatarUrl = null;
                }
                // Whether an article is bound decides the author visibility below.
                boolean articleIsNull = article == null;
                if (articleDirty != 0) {
                    if (articleIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, an invite code of "A1" gives "ID:A1".
                idText = "ID:" + articleInviteCode;
                // the author line is only shown while no article is bound
                tvAuthorVisibility = articleIsNull ? View.VISIBLE : View.GONE;
            } else {
                idText = null;
                articleAvatarUrl = null;
                tvAuthorVisibility = 0;
            }

            long vipDirty = dirtyFlags & 0xbL;
            // The VIP state is read again on article, VIP or invalidate changes (0xb); a null
            // article counts as inactive and gets the gray icon.
            if (vipDirty != 0) {
                boolean articleVipActive;
                if (article != null) {
                    articleVipActive = article.isVipActive();
                } else {
                    articleVipActive = false;
                }
                if (vipDirty != 0) {
                    if (articleVipActive) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                Context context;
                int drawableId;
                if (articleVipActive) {
                    // The drawable is resolved against the context of the play icon, the view it
                    // is set on.
                    context = ivPlay.getContext();
                    drawableId = R.drawable.ic_me_vip;
                } else {
                    context = ivPlay.getContext();
                    drawableId = R.drawable.ic_me_vip_gray;
                }
                vipDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                vipDrawable = null;
            }
        } else {
            vipDrawable = null;
            articleDisplayName = null;
            idText = null;
            articleAvatarUrl = null;
            tvAuthorVisibility = 0;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar, ID text and author visibility change together whenever the article is
            // replaced or everything is invalidated.
            MyImageView.loadImage(this.ivCover, articleAvatarUrl, true, 0);
            TextViewBindingAdapter.setText(this.tvSubtitle, idText);
            this.tvAuthor.setVisibility(tvAuthorVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlay, vipDrawable);
        }
        // The title updates on article, display-name or invalidate changes.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, articleDisplayName);
        }
    }
}
