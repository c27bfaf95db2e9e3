/*
 * Builds a single full-size image view in code, without a layout resource. The view fills its
 * parent and stretches the picture to its bounds. The "url" string from the fragment arguments is
 * loaded into it with Glide when it is non-empty.
 */
package com.velmetix.twapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public class ImgFragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView=new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        // FIT_XY scales width and height independently, so the image's aspect ratio is not
        // preserved.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The creator must supply an arguments Bundle. A missing or empty "url" leaves the
        // ImageView blank rather than starting a load.
        String url=getArguments().getString("url");
        if(!TextUtils.isEmpty(url)){
            Glide.with(getContext()).load(url).into(imageView);
        }
        return imageView;
    }
}
