/*
 * Shows a single-choice list of refund answers: a header row at position 0, then one radio row per
 * answer, where the last answer gets a row with a free-text field and a remaining-character
 * counter. Adapter position p shows answer index p - 1. The selection is kept in itemLastPosition,
 * plus references to the last selected holder and the last free-text holder, so a click can clear
 * the old radio directly without a rebind. Clicks and text edits go to MultipleChoiceRadioListener
 * along with the answer's key.
 */
package com.veltevik.kaodimuserapp.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.KeyMessage;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

import java.util.ArrayList;

public class MultipleChoiceRadioAdapter extends RecyclerView.Adapter<MultipleChoiceRadioAdapter.ViewHolder> {

    private Context mContext;
    private MultipleChoiceRadioListener listener;
    /**
     * Holder of the currently selected row, of either row type; a click resets its radio drawable
     * before selecting the new one. Set on click, and again on bind when the bound row matches
     * itemLastPosition.
     */
    private ViewHolder lastModifiedHolder;
    /**
     * Free-text row that was last selected; clicks on plain rows hide its text field and counter
     * through this reference.
     */
    private BottomViewHolder lastBottomViewHolder;
    /**
     * Answer messages in the same order as refundAnswers; its size drives getItemCount and
     * getItemViewType.
     */
    private ArrayList<String> refundAnwersArray = new ArrayList<>();
    private ArrayList<KeyMessage> refundAnswers;
    /**
     * Answer index (adapter position minus one) of the selected row, or -1 when nothing has been
     * picked; while it is -1, bind leaves radio drawables as they are.
     */
    private int itemLastPosition = -1;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_LIST = 2;
    private static final int TYPE_BOTTOM = 3;
    /**
     * Maximum length of the free-text answer, used for the input filter, the hint and the
     * remaining-character count.
     */
    private int max_characters;
    private DictionaryRepository dictionaryRepository;

    public MultipleChoiceRadioAdapter(ArrayList<KeyMessage> refundAnswers, int characters, MultipleChoiceRadioListener listener, Context context, DictionaryRepository dictionaryRepository) {
        this.listener = listener;
        this.refundAnswers = refundAnswers;
        this.mContext = context;
        this.max_characters = characters;
        this.dictionaryRepository = dictionaryRepository;

        // Copies only the messages; keys stay in refundAnswers and are read by index when clicks
        // are reported.
        for (KeyMessage s : refundAnswers) {
            this.refundAnwersArray.add(s.message);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_margin, parent, false);
            return new HeaderViewHolder(v);
        } else if (viewType == TYPE_BOTTOM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_edit_text, parent, false);
            return new BottomViewHolder(v);
        }
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_radio, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int type = getItemViewType(position);

        if (type == TYPE_HEADER) {

        } else if (type == TYPE_LIST) {
            // Rows are recycled, so the radio drawable is reset on each bind; a row matching the
            // selected index also re-points lastModifiedHolder to the holder now showing it.
            if (itemLastPosition != -1) {
                if (holder.getAdapterPosition() - 1 == itemLastPosition) {
                    holder.radio.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selected_red_radio));
                    lastModifiedHolder = holder;
                } else {
                    holder.radio.setBackground(ContextCompat.getDrawable(mContext, R.drawable.unselected_radio));
                }
            }
            // Position 1 shows answer 0, position 2 shows answer 1, and so on.
            holder.text.setText(refundAnwersArray.get(position - 1));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the row that is already selected skips the reset, so it stays
                    // selected.
                    if (lastModifiedHolder != null && holder != lastModifiedHolder) {
                        //remove last selected
                        lastModifiedHolder.radio.setBackground(ContextCompat.getDrawable(mContext, R.drawable.unselected_radio));
                    }
                    // Any free-text field that was opened is hidden when a plain answer is picked;
                    // its typed text stays in the field.
                    if (lastBottomViewHolder != null) {
                        lastBottomViewHolder.characterLeft.setVisibility(View.GONE);
                        lastBottomViewHolder.editText.setVisibility(View.GONE);
                    }

                    holder.radio.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selected_red_radio));
                    // Uses the position captured at bind time, converted to an answer index.
                    itemLastPosition = position - 1;
                    lastModifiedHolder = holder;
                    listener.onItemClicked(position - 1, refundAnswers.get(position-1).key, refundAnswers.get(position-1).message);

                }
            });
        } else if (type == TYPE_BOTTOM) {
            // Only the row at position refundAnwersArray.size() gets this type, so the cast holds
            // and this row shows the last answer.
            final BottomViewHolder viewHolder = (BottomViewHolder) holder;

            // Caps typed input at max_characters; with 100, a 101st character is rejected.
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(max_characters);
            viewHolder.editText.setFilters(filterArray);


            if (itemLastPosition != -1) {
                // if last position selected check it
                if (viewHolder.getAdapterPosition() - 1 == itemLastPosition) {
                    viewHolder.radio.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selected_red_radio));
                    viewHolder.editText.setVisibility(View.VISIBLE);
                    viewHolder.characterLeft.setVisibility(View.VISIBLE);
                    lastModifiedHolder = viewHolder;
                    lastBottomViewHolder = viewHolder;
                } else {
                    viewHolder.radio.setBackground(ContextCompat.getDrawable(mContext, R.drawable.unselected_radio));
                    viewHolder.editText.setVisibility(View.GONE);
                    viewHolder.characterLeft.setVisibility(View.GONE);
                }
            }
            // The hint text takes max_characters as its argument.
            String othersPlaceholder = dictionaryRepository.getString("other_why_reason", String.valueOf(max_characters));
            viewHolder.editText.setHint(othersPlaceholder);
            viewHolder.text.setText(refundAnwersArray.get(position - 1));

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // remove last selected
                    if (lastModifiedHolder != null && holder != lastModifiedHolder) {
                        //remove last selected
                        lastModifiedHolder.radio.setBackground(ContextCompat.getDrawable(mContext, R.drawable.unselected_radio));
                    }

                    // The field is made visible before requestFocus, since a view that is GONE
                    // cannot take focus, and the host hears onEditTextFocus first.
                    viewHolder.editText.setVisibility(View.VISIBLE);
                    viewHolder.editText.setFocusable(true);
                    viewHolder.characterLeft.setVisibility(View.VISIBLE);
                    listener.onEditTextFocus();
                    viewHolder.editText.requestFocus();
                    // Counter example: max_characters 150 with 20 characters typed gives "130 "
                    // followed by the dictionary's characters_left text.
                    String charactersLeft = String.valueOf(max_characters - viewHolder.editText.getText().length()) + " " + dictionaryRepository.getString("characters_left");
                    viewHolder.characterLeft.setText(charactersLeft);
                    viewHolder.radio.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selected_red_radio));
                    itemLastPosition = position - 1;
                    lastModifiedHolder = viewHolder;
                    lastBottomViewHolder = viewHolder;

                    // Reports the current text and the last answer's key, even while the text is
                    // still empty.
                    listener.onBottomItemClicked(position - 1, viewHolder.editText.getText().toString(), refundAnswers.get(position - 1).key);
                }
            });

            // A recycled holder still carries the watcher from its previous bind; removing it
            // first leaves exactly one watcher, so each edit is reported once.
            if (viewHolder.textWatcher != null) {
                viewHolder.editText.removeTextChangedListener(viewHolder.textWatcher);
            }
            viewHolder.editText.addTextChangedListener(viewHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Refreshes the counter on every change, computed the same way as in the click
                    // handler.
                    String charactersLeft = String.valueOf(max_characters - viewHolder.editText.getText().length()) + " " + dictionaryRepository.getString("characters_left");
                    viewHolder.characterLeft.setText(charactersLeft);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("ADAPTERZ", "EDITTEXT " + viewHolder.editText.getText().toString());
                    // Every edit, deletions included, sends the whole current text together with
                    // the last answer's key.
                    listener.onEditTextChange(viewHolder.editText.getText().toString(), refundAnswers.get(position - 1).key);
                }
            });
        }



    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; the last answer adds no row of its own because the
        // free-text row shows it.
        return refundAnwersArray.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three answers: position 0 is the header, 1 and 2 are plain rows, 3 is the free-text
        // row, and the count is 4. With no answers only the header shows, since position 0 is
        // checked first.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == refundAnwersArray.size()) {
            return TYPE_BOTTOM;
        }
        return TYPE_LIST;
    }


    /**
     * Row views for a plain answer; the header and free-text holders extend it, so every row runs
     * its text and radio lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public ImageView radio;
        public boolean isChecked = false;

        public ViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.tvServiceLabel);
            radio = (ImageView) v.findViewById(R.id.ivRadioButton);
        }
    }

    public static class HeaderViewHolder extends MultipleChoiceRadioAdapter.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Its own text and radio fields hide the base ones but are looked up from the same IDs, so
     * code holding it as a ViewHolder still reaches the same views.
     */
    public static class BottomViewHolder extends MultipleChoiceRadioAdapter.ViewHolder {
        public TextView text;
        public ImageView radio;
        public boolean isChecked = false;
        public EditText editText;
        public TextView characterLeft;
        public TextWatcher textWatcher;

        public BottomViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.tvServiceLabel);
            radio = (ImageView) view.findViewById(R.id.ivRadioButton);
            editText = (EditText) view.findViewById(R.id.etRefundOthers);
            characterLeft = (TextView) view.findViewById(R.id.characterLeft);
        }
    }



    /**
     * Callbacks to the host; every position passed is an answer index, not an adapter position.
     */
    public interface MultipleChoiceRadioListener {
        void onBottomItemClicked(int position, String text, String key);
        void onItemClicked(int position, String key, String message);
        void onEditTextChange(String text, String key);
        void onEditTextFocus();
    }
}
