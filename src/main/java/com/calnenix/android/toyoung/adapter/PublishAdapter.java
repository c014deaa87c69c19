/*
 * Backs a list editor whose rows are either text blocks (type 0) or images whose content holds a
 * file path. One selected row is tracked in the shared DataHandler's selectPosition, with -1
 * meaning none. Every bind builds a fresh row view, shows either its text or its image part, and
 * attaches click, focus, text and key listeners that insert, split, merge or delete entries. Each
 * list edit adjusts selectPosition and then calls notifyDataChange, which renumbers every entry's
 * position to its list index; the listeners depend on that numbering. setDataHandler must be
 * called before any row is bound, since binding and listeners read it directly.
 */
package com.calnenix.android.toyoung.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewPublishEditBinding;
import com.calnenix.android.toyoung.model.PublishEdit;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.calnenix.android.toyoung.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishAdapter extends SampleListAdapter<PublishEdit> {

    private PublishArtActivity.DataHandler dataHandler;
    private ListView mListView;

    /**
     * Starts with a single text entry and no content, so the editor opens with a field to type in.
     */
    public PublishAdapter() {
        PublishEdit publishEdit = new PublishEdit();
        publishEdit.type = 0;
        getDataList().add(publishEdit);
    }

    public void setListView(ListView listView) {
        this.mListView = listView;
    }

    public void setDataHandler(PublishArtActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PublishEdit data = getItem(position);

        context = parent.getContext();
        int viewType = getItemViewType(position);
        // A new binding is inflated on every call instead of reusing convertView, so each row's
        // listeners, including the TextWatcher added in registerListener, sit on one view only and
        // never stack up; context is taken from the parent first because setData reads it.
        ViewDataBinding binding = createViewBinding(parent, viewType);
        View view = binding.getRoot();
        view.setTag(binding);
        bindData(binding, data, position);
        return view;
    }


    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_publish_edit, parent, false);
    }

    @Override
    public void bindData(@NonNull ViewDataBinding binding, @NonNull PublishEdit data, int position) {
        ViewPublishEditBinding publishBinding = (ViewPublishEditBinding) binding;

        // setData runs before the listeners are attached, so its setText and requestFocus calls do
        // not fire this binding's TextWatcher or focus listener.
        setData(publishBinding, data);
        registerListener(publishBinding, data);
    }

    private void setData(final ViewPublishEditBinding viewPublishEditBinding, PublishEdit publishEdit) {
        if (publishEdit != null) {
            viewPublishEditBinding.rlImage.setVisibility(publishEdit.type == 0 ? View.GONE : View.VISIBLE);
            viewPublishEditBinding.etContent.setVisibility(publishEdit.type == 0 ? View.VISIBLE : View.GONE);
            if (publishEdit.type == 0) {
                viewPublishEditBinding.etContent.setText(StringUtil.null2EmptyString(publishEdit.content));

                // The selected text row takes focus with the cursor placed at the end; other rows
                // drop focus so only one field holds it after a refresh.
                if (dataHandler.selectPosition == publishEdit.position) {
                    if (!viewPublishEditBinding.etContent.hasFocus()) {
                        viewPublishEditBinding.etContent.requestFocus();
                    }
                    viewPublishEditBinding.etContent.setSelection(viewPublishEditBinding.etContent.getText().length());
                } else {
                    viewPublishEditBinding.etContent.clearFocus();
                }
            } else {
                viewPublishEditBinding.etContent.clearFocus();
                float ImageViewWidth = context.getResources().getDisplayMetrics().widthPixels;

                // The image height is derived from the file at the path in content and the screen
                // width, which serves as the view width.
                viewPublishEditBinding.ivContent.getLayoutParams().height = AndroidUtil.getImageViewHeight(publishEdit.content, ImageViewWidth);
                Picasso.with(context).load(new File(publishEdit.content)).placeholder(R.drawable.default_publishlist).fit().centerInside().into(viewPublishEditBinding.ivContent);
                // The selection overlay shows only on the selected image row; -1 never matches
                // because positions start at 0.
                viewPublishEditBinding.rlImageSelect.setVisibility(dataHandler.selectPosition >= 0 && dataHandler.selectPosition == publishEdit.position ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void registerListener(final ViewPublishEditBinding binding, final PublishEdit data) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.ivDelete) {
                    // Removing a row shifts the selection: if this row was selected it clears to
                    // -1, a selected row below moves up one, and one above stays. For example,
                    // with row 3 selected, deleting row 1 leaves 2.
                    dataHandler.selectPosition = dataHandler.selectPosition == data.position ? -1 : (dataHandler.selectPosition > data.position ? dataHandler.selectPosition - 1 : dataHandler.selectPosition);
                    getDataList().remove(data);
                    notifyDataChange();
                } else if (v == binding.ivAddLast) {
                    // The new entry goes before this row and takes this row's selection; a
                    // selected row below moves down by one.
                    dataHandler.selectPosition = dataHandler.selectPosition > data.position ? dataHandler.selectPosition + 1 : dataHandler.selectPosition;

                    getDataList().add(data.position, new PublishEdit());
                    notifyDataChange();
                } else if (v == binding.ivAddNext) {
                    PublishEdit publishEdit = new PublishEdit();
                    publishEdit.type = 0;

                    // Only a selection strictly below this row shifts; with row 2 selected and an
                    // entry added after row 2, the selection stays on 2.
                    dataHandler.selectPosition = dataHandler.selectPosition > data.position ? dataHandler.selectPosition + 1 : dataHandler.selectPosition;
                    getDataList().add(data.position + 1, publishEdit);
                    notifyDataChange();
                } else if (v == binding.ivContent) {
                    // Tapping an image selects it and refreshes, so its overlay appears and any
                    // previously selected row is redrawn.
                    dataHandler.selectPosition = data.position;
                    notifyDataChange();
                } else if (v == binding.rlImageSelect) {
                    // Tapping the overlay clears the selection and hides it in place without
                    // rebuilding the list.
                    dataHandler.selectPosition = -1;
                    binding.rlImageSelect.setVisibility(View.GONE);
                }
            }
        };
        binding.ivAddLast.setOnClickListener(onClickListener);
        binding.ivAddNext.setOnClickListener(onClickListener);
        binding.ivDelete.setOnClickListener(onClickListener);
        binding.ivContent.setOnClickListener(onClickListener);
        binding.rlImageSelect.setOnClickListener(onClickListener);

        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focusing a text field selects its row without a refresh, so the next rebuild
                    // gives focus back to it.
                    dataHandler.selectPosition = data.position;
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                // Only text rows are split or saved.
                if (data.type == 0) {
                    // A newline splits the text into separate text entries: the first piece
                    // replaces this row, the rest are inserted after it, and the last one becomes
                    // selected.
                    if (s1.indexOf("\n") >= 0) {
                        List<String> publishStrings = new ArrayList<>();
                        String publishString;
                        // startIndex begins one separator before 0 so the first pass starts at 0.
                        // Tracing ab followed by a newline gives ab and then an empty piece,
                        // because after the separator endIndex falls back to the length, and the
                        // loop stops once startIndex reaches the length. So Enter at the end
                        // yields a new empty row, and a lone newline yields two empty rows.
                        int startIndex = 0 - "\n".length();
                        do {
                            int endIndex;
                            startIndex += "\n".length();
                            endIndex = s1.indexOf("\n", startIndex);
                            if (endIndex < 0) {
                                endIndex = s1.length();
                            }
                            publishString = s1.substring(startIndex, endIndex);
                            startIndex = endIndex;
                            publishStrings.add(publishString);
                        } while (startIndex != s1.length());

                        for (int i = 0; i < publishStrings.size(); i++) {
                            publishString = publishStrings.get(i);
                            PublishEdit publishEdit = new PublishEdit(publishString, 0);
                            if (i == 0) {
                                getDataList().set(data.position, publishEdit);
                            } else {
                                getDataList().add(data.position + i, publishEdit);
                                // Selection ends on the last inserted piece, where setData puts
                                // the cursor after the rebuild.
                                dataHandler.selectPosition = data.position + i;
                            }
                        }
                        notifyDataChange();

                        if (mListView != null) {
                            // Scrolls so the newly selected row is in view after the rebuild.
                            mListView.smoothScrollToPosition(dataHandler.selectPosition);
                        }
                    } else {
                        // Without a newline the text is only stored, so a later rebuild restores
                        // it through setData.
                        data.content = s1.toString();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete pressed on an empty text field merges backward: the row is removed and
                // the row above is selected. A row at position 0 is never removed this way, and
                // returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String content = binding.etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        if (data.position - 1 >= 0) {
                            setSelectPosition(data.position - 1);
                            getDataList().remove(data);
                            notifyDataChange();
                        }
                    }
                }
                return false;
            }
        });
    }


    public int getSelectPosition() {
        return dataHandler.selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        dataHandler.selectPosition = selectPosition;
    }

    @Override
    public void notifyDataChange() {
        // Every entry's position is rewritten to its list index before the base refresh, because
        // setData and the listeners compare positions with selectPosition and use them as insert
        // and remove indexes.
        List<PublishEdit> publishEdits = getDataList();
        for (int i = 0; i < publishEdits.size(); i++) {
            PublishEdit publishEdit = publishEdits.get(i);
            publishEdit.position = i;
        }
        super.notifyDataChange();
    }

}
