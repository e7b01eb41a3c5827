/*
 * A form row for picking images, with a label, an optional tip, a required mark, an add button
 * (hintText) and a ThumbImageView grid. The constructor reads the styled attributes and builds the
 * add-button text or icon according to mode. It then applies the enabled state through
 * setViewEnable, setEnabled and init, which switches between the editable and read-only layouts.
 * The image setters refresh the grid and re-run initHintText, and they hide the add button when
 * the field is disabled or the count reaches maxImages. Clicks are forwarded only while viewEnable
 * is true.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.hyphenate.util.DensityUtil;

import java.io.File;
import java.util.List;

import me.nereo.smartcommunity.R;

public class FormImageField extends LinearLayout implements FieldEditEnable {

    private View underLine;
    private Space space;
    private TextView hintText;
    private TextView label;
    private TextView labelTip;
    private ThumbImageView imageView;
    private OnClickListener listener;
    private OnItemClickListener onItemClickListener;

    /**
     * Mirrors setEnabled. Both forwarding listeners read it at click time, so changing it later
     * takes effect without registering them again.
     */
    private boolean viewEnable;
    private boolean isRequired;
    private boolean showUnderLine;

    private View mark;

    private int mode = 0;//0添加图片 1编辑照片
    /**
     * Defaults to 5. While enabled, the add button is hidden only when the image count equals this exactly.
     */
    public int  maxImages;

    public FormImageField(Context context) {
        this(context, null);
    }

    public FormImageField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormImageField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_form_image_field, this);
        label = findViewById(com.cndreamhunt.Community.R.id.label_text);
        labelTip = findViewById(R.id.label_text_tip);
        mark = findViewById(R.id.red_mark);
        underLine = findViewById(com.cndreamhunt.Community.R.id.split_line);
        space = findViewById(R.id.space);
        imageView = findViewById(R.id.selected_image);
        hintText = findViewById(com.cndreamhunt.Community.R.id.add_btn);

        // styleable indices: 0 view enable, 1 label, 2 label tip, 3 max images, 4 mode, 5 required, 6 underline
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormImageField, defStyleAttr, 0);
        // mode is read first because setLabelTip and initHintText both branch on it.
        mode = a.getInt(4, 0);
        label.setText(a.getString(1));
        setLabelTip(a.getString(2));
        viewEnable = a.getBoolean(0, true);
        isRequired = a.getBoolean(5, false);
        showUnderLine = a.getBoolean(6, true);
        // This must be set before initHintText, which prints the limit in mode 0.
        maxImages = a.getInteger(3, 5);

        initHintText();

        hintText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewEnable && listener != null)
                    listener.onClick(v);
            }
        });
        imageView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(String imgUrl) {
                if (viewEnable && onItemClickListener != null) {
                    onItemClickListener.onItemClick(imgUrl);
                }
            }

            @Override
            public void onFileItemClick(File file) {
                if (viewEnable && onItemClickListener != null) {
                    onItemClickListener.onFileItemClick(file);
                }
            }
        });

        // Runs after every child view is found, so init can change their visibility and layout
        // params. It also overrides the labelTip visibility that setLabelTip chose above.
        setViewEnable(viewEnable);

        a.recycle();
    }

    private void init() {
        // The editable layout shows the add button and tip, hides the spacer and stretches the
        // grid to full width. The read-only layout hides the editing parts, shows the spacer and
        // lets the grid wrap its content.
        if (viewEnable) {
            underLine.setVisibility(showUnderLine ? VISIBLE : GONE);
            mark.setVisibility(isRequired ? VISIBLE : GONE);
            hintText.setVisibility(VISIBLE);
            labelTip.setVisibility(VISIBLE);
            space.setVisibility(GONE);
            LayoutParams params = (LayoutParams) imageView.getLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(params);
        } else {
            mark.setVisibility(GONE);
            underLine.setVisibility(GONE);
            hintText.setVisibility(GONE);
            labelTip.setVisibility(GONE);
            space.setVisibility(VISIBLE);
            LayoutParams params = (LayoutParams) imageView.getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(params);
        }
    }

    private void initHintText() {
        // Mode 0 shows the limit as text next to the add icon at its natural size. For example,
        // with maxImages 5 the not_more_than and photos resources are joined around " 5 ".
        if(mode == 0) {
            hintText.setText(getResources().getString(R.string.not_more_than) + " " + maxImages + " " + getResources().getString(R.string.photos));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_form_image_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            hintText.setCompoundDrawables(drawable, null, null, null);
        }else if(mode == 1) {
            hintText.setText("");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_form_camera);
            // Mode 1 shows only a camera icon, 20dp tall, with its width kept in proportion by
            // integer math. An icon with a 48x36 px minimum size at density 2 gets height 40 and
            // width 48*40/36 = 53. Any other mode leaves the hint untouched.
            int height = DensityUtil.dip2px(getContext(), 20);
            int width = drawable.getMinimumWidth() * height / drawable.getMinimumHeight();
            drawable.setBounds(0, 0, width, height);
            hintText.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setLabelTip(String label_tip) {
        // Only mode 1 applies the tip here; in other modes this call changes nothing. Null or
        // empty text hides the tip.
        if(mode == 1) {
            if(TextUtils.isEmpty(label_tip))
                labelTip.setVisibility(GONE);
            else {
                labelTip.setVisibility(VISIBLE);
                labelTip.setText(label_tip);
            }
        }
    }

    public List<File> getImageFiles() {
        return imageView.getImageFileData();
    }

    public List<String> getImageData() {
        return imageView.getImageData();
    }

    public void setImageData(List<String> imageData) {
        this.imageView.setImageData(imageData);
        // imageData must not be null. The grid is hidden whenever the list is empty.
        if (!imageData.isEmpty()) {
            this.imageView.setVisibility(VISIBLE);
        } else
            this.imageView.setVisibility(GONE);
        initHintText();

        // With maxImages 5, four images keep the add button and five hide it; a disabled field
        // always hides it.
        if(!viewEnable || maxImages == imageData.size())
            hintText.setVisibility(GONE);
        else
            hintText.setVisibility(VISIBLE);
    }

    public void setImages(List<File> images) {
        this.imageView.setImageFileData(images);
        if (!images.isEmpty()) {
            this.imageView.setVisibility(VISIBLE);
        } else
            this.imageView.setVisibility(GONE);
        initHintText();

        // The same rule as setImageData, applied to the local file list instead of URL strings.
        if(!viewEnable || maxImages == images.size())
            hintText.setVisibility(GONE);
        else
            hintText.setVisibility(VISIBLE);
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
        // Sets the mark straight from the flag without checking the enabled state, whereas init
        // hides the mark while the field is disabled.
        mark.setVisibility(isRequired ? VISIBLE : GONE);
    }

    public void setOnAddImageClick(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnImageClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // viewEnable is updated before init so that the layout switch reads the new value.
        viewEnable = enabled;
        super.setEnabled(enabled);
        init();
    }

    @Override
    public void setViewEnable(boolean enable) {
        setEnabled(enable);
    }

    public String getLabel() {
        return label.getText().toString();
    }

    public void setLabel(String txt) {
        label.setText(txt);
    }

    public void appendImageData(List<String> imageData) {
        this.imageView.appendImageData(imageData);
        // The limit is checked against the grid's combined list after the append, so earlier
        // images count too. For example, 3 existing plus 2 appended with maxImages 5 hides the add
        // button.
        List<String> images = this.imageView.getImageData();
        if (!images.isEmpty()) {
            this.imageView.setVisibility(VISIBLE);
        } else
            this.imageView.setVisibility(GONE);
        initHintText();

        if(!viewEnable || maxImages == images.size())
            hintText.setVisibility(GONE);
        else
            hintText.setVisibility(VISIBLE);
    }
}
