/*
 * Shows one inspection question as a read-only screen: a text field the user cannot focus, and a
 * three-column grid of image paths taken from imgList. The grid adapter and the tap handler both
 * work from the same imgList instance. A tap on any cell opens a ShowImgVideoDialog that receives
 * that list together with the tapped position.
 */
package com.velmetix.twapp.inspection;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.adapter.PictureAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

public class MissionQuestionDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    private PictureAdapter pictureAdapter;
    ImgListAdapter adapter;

    /**
     * The adapter is built over this list and the click handler passes this same list to the
     * dialog, so both work from one set of paths.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        // Binding must come after setContentView, so the views exist, and before init(), which
        // uses them at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Clearing both focus flags stops the field from taking focus or raising the keyboard, so
        // the content can be read but not edited.
        etQuestionContent.setFocusable(false);
        etQuestionContent.setFocusableInTouchMode(false);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("问题内容");
        adapter = new ImgListAdapter(imgList, this, false);
        // A span count of 3 puts three images per row; for example, 7 paths fill rows of 3, 3 and
        // 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(gridLayoutManager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                ShowImgVideoDialog showImgVideoDialog = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                // The dialog gets the whole list under "data" and the tapped position under
                // "index", so it can open on the tapped image and still reach the others.
                bundle.putStringArrayList("data", imgList);
                bundle.putInt("index", pos);
                showImgVideoDialog.setArguments(bundle);
                showImgVideoDialog.show(getSupportFragmentManager(), "showImg");
            }
        });
    }

}
