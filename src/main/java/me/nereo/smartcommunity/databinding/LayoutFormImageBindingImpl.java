/*
 * Binds a form row made of a label, a photo view and an action text to seven variables through
 * Android data binding. Each setter stores its value, marks one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Whether the image file is empty decides both whether the action text
 * is visible and whether it gets the visitor click listener. canSelect decides whether the photo
 * view gets the photo click listener.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class LayoutFormImageBindingImpl extends LayoutFormImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public LayoutFormImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four bound views, and the private constructor indexes that array
        // from 0 to 3, so this count must match those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFormImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes the base class's takePhoto image view and index 1 its textView7 label;
        // indices 0 and 3 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.takePhoto.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 means refresh all and is part of every mask in executeBindings. The setters
                // use 0x1 onClickPhoto, 0x2 imageFileValue, 0x4 actionText, 0x8 imageUrlValue,
                // 0x10 canSelect, 0x20 labelText and 0x40 onClickVisitor.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare. Id 5 is unboxed from Boolean, so
        // passing null for it throws NullPointerException.
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickPhoto((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setImageFileValue((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setActionText((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setImageUrlValue((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCanSelect((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setOnClickVisitor((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickPhoto(android.view.View.OnClickListener OnClickPhoto) {
        // Each setter stores its field, sets its own bit under the lock, notifies with its
        // variable id and requests a rebind. Bits from several setters accumulate until a single
        // executeBindings pass handles them.
        this.mOnClickPhoto = OnClickPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setImageFileValue(java.lang.String ImageFileValue) {
        this.mImageFileValue = ImageFileValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setActionText(java.lang.String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setImageUrlValue(java.lang.String ImageUrlValue) {
        this.mImageUrlValue = ImageUrlValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setCanSelect(boolean CanSelect) {
        this.mCanSelect = CanSelect;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setLabelText(java.lang.String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOnClickVisitor(android.view.View.OnClickListener OnClickVisitor) {
        this.mOnClickVisitor = OnClickVisitor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever tracked and there is nothing
        // to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any setter call made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickPhoto = mOnClickPhoto;
        java.lang.String imageFileValue = mImageFileValue;
        java.lang.String actionText = mActionText;
        java.lang.String imageUrlValue = mImageUrlValue;
        boolean canSelect = mCanSelect;
        java.lang.String labelText = mLabelText;
        android.view.View.OnClickListener onClickVisitor = mOnClickVisitor;

        boolean imageFileValueEmpty = false;
        boolean imageUrlValueEmpty = false;
        boolean imageFileValueNoneEmpty = false;

        // 0xc2 holds the inputs that need the file emptiness test: imageFileValue 0x2,
        // onClickVisitor 0x40 and refresh-all 0x80. The bits 0x100 to 0x8000 ORed in below only
        // record the branch taken, on this local copy; no later mask tests them.
        if ((dirtyFlags & 0xc2L) != 0) {
                imageFileValueEmpty = android.text.TextUtils.isEmpty(imageFileValue);
            if((dirtyFlags & 0x82L) != 0) {
                if(imageFileValueEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(imageFileValueEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                imageFileValueNoneEmpty = !imageFileValueEmpty;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                imageUrlValueEmpty = android.text.TextUtils.isEmpty(imageUrlValue);
            if((dirtyFlags & 0x88L) != 0) {
                if(imageUrlValueEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            if(canSelect) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // fall back to substitutes when a value is empty, and drop listeners that must not be active
        if ((dirtyFlags & 0x82L) != 0) {
            if (imageFileValueEmpty) {
                imageFileValue = "";
            }
        }
        else {
            imageFileValue = null;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (imageUrlValueEmpty) {
                // Example: a null or empty URL sends the fixed string "add1" to loadImage, while a
                // non-empty URL passes through unchanged.
                imageUrlValue = "add1";
            }
        }
        else {
            imageUrlValue = null;
        }
        // Example: setCanSelect(false) sets 0x10, which matches 0x91, so takePhoto's listener is
        // cleared even though mOnClickPhoto stays stored.
        if ((dirtyFlags & 0x91L) == 0 || !canSelect) {
            onClickPhoto = null;
        }
        // With no image file the visitor listener is removed, so the action text is clickable only
        // when an image file is set.
        if ((dirtyFlags & 0xc2L) == 0 || imageFileValueEmpty) {
            onClickVisitor = null;
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // loadImageFile receives "" rather than null when the file is empty, and the
            // visibility flag is true only for a non-empty file.
            me.nereo.smartcommunity.binding.BindingAdapters.showHide(this.mboundView3, imageFileValueNoneEmpty);
            me.nereo.smartcommunity.binding.BindingAdapters.loadImageFile(this.takePhoto, imageFileValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView3.setOnClickListener(onClickVisitor);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, actionText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.takePhoto.setOnClickListener(onClickPhoto);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // On refresh-all both loads run on takePhoto, and this URL load comes after the file
            // load.
            me.nereo.smartcommunity.binding.BindingAdapters.loadImage(this.takePhoto, imageUrlValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, labelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
