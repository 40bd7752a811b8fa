/*
 * Turns a range of year-months into a scrolling list of month pages. Each page is a vertical stack
 * of an optional inflated header and one horizontal row of day cells per week. setup builds the
 * CalendarMonth models through buildMonth, and both setup and every setter end in rebuild, which
 * installs a fresh MonthAdapter that reads the shared months list and the current resources and
 * binders. Because each position is its own view type, onCreateViewHolder builds exactly that
 * month's rows and has the binders create a container per cell. onBindViewHolder then hands each
 * container its day by index.
 */
package com.veltevik.design.components.calendarView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.design.R;
import com.veltevik.design.components.calendarView.model.CalendarDay;
import com.veltevik.design.components.calendarView.model.CalendarMonth;
import com.veltevik.design.components.calendarView.model.DayOwner;
import com.veltevik.design.components.calendarView.ui.DayBinder;
import com.veltevik.design.components.calendarView.ui.MonthHeaderFooterBinder;
import com.veltevik.design.components.calendarView.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of months from setup's first to its last month, each drawn as an optional header
 * (cvMonthHeaderResource) over week rows of day cells (cvDayViewResource). Horizontal lists
 * (cvOrientation) page one month at a time.
 *
 * Each month keeps its own cells: a day cell's container stays tied to the same day for the life
 * of the adapter, so binders may keep per-day state in their containers.
 */
public class CalendarView extends RecyclerView {

    /**
     * Layout inflated for each day cell; 0 gives every cell a plain empty View.
     */
    private int dayViewResource;
    /**
     * Header layout; 0 leaves months without a header, and the header binder is then never asked
     * to create.
     */
    private int monthHeaderResource;
    /**
     * Fixed in the constructor; it picks the list direction, the paging snap and the page width in
     * onCreateViewHolder.
     */
    private final boolean horizontal;
    /**
     * Raw so the adapter can pass back to bind whatever container type this binder's create
     * produced.
     */
    @SuppressWarnings("rawtypes")
    private DayBinder dayBinder;
    @SuppressWarnings("rawtypes")
    private MonthHeaderFooterBinder monthHeaderBinder;
    private List<CalendarMonth> months = Collections.emptyList();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        try {
            dayViewResource = a.getResourceId(R.styleable.CalendarView_cvDayViewResource, 0);
            monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cvMonthHeaderResource, 0);
            // cvOrientation 0 means horizontal; a missing attribute defaults to 1, which is
            // vertical.
            horizontal = a.getInt(R.styleable.CalendarView_cvOrientation, 1) == 0;
        } finally {
            a.recycle();
        }
        setLayoutManager(new LinearLayoutManager(context, horizontal ? HORIZONTAL : VERTICAL, false));
        // Snaps so one month rests in view after a fling; it suits horizontal mode, where each
        // page is as wide as the list.
        if (horizontal) new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setDayViewResource(int resource) {
        dayViewResource = resource;
        // Each setter rebuilds, so setters may come before or after setup, but every call drops
        // all existing month views.
        rebuild();
    }

    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = binder;
        rebuild();
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> binder) {
        monthHeaderBinder = binder;
        rebuild();
    }

    /**
     * Shows every month from startMonth to endMonth, weeks starting on firstDayOfWeek.
     */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        List<CalendarMonth> list = new ArrayList<>();
        // Inclusive of endMonth, e.g. January to March gives three months; a start after the end
        // gives an empty list.
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            list.add(buildMonth(month, firstDayOfWeek));
        }
        // Positions and view types are indices into this list, so it is replaced whole and rebuild
        // follows at once.
        months = list;
        rebuild();
    }

    public void scrollToMonth(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) {
                scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Draws again every month that shows this date, including a neighbour that pads with it.
     */
    public void notifyDateChanged(LocalDate date) {
        if (getAdapter() == null) return;
        for (int i = 0; i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                // A padding date shows in two months, e.g. 31 January in the first week of a
                // February that starts midweek, so both positions are notified.
                if (containsDate(week, date)) {
                    getAdapter().notifyItemChanged(i, date);
                    // A date appears at most once within one month's weeks, so the search moves on
                    // to the next month.
                    break;
                }
            }
        }
    }

    public void notifyDatesChanged(LocalDate... dates) {
        for (LocalDate date : dates) notifyDateChanged(date);
    }

    private static boolean containsDate(List<CalendarDay> week, LocalDate date) {
        for (CalendarDay day : week) if (day.getDate().equals(date)) return true;
        return false;
    }

    private static CalendarMonth buildMonth(YearMonth month, DayOfWeek firstDayOfWeek) {
        LocalDate first = month.atDay(1);
        // Steps back to the week's first day, e.g. 3 days for a Thursday when weeks start on Monday.
        int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate date = first.minusDays(lead);
        List<List<CalendarDay>> weeks = new ArrayList<>();
        // Adds weeks until a week would start after the month, so the last week holds the month's
        // last day. A month gets four to six weeks; e.g. a 28-day February starting on the first
        // weekday fills exactly four.
        while (!YearMonth.from(date).isAfter(month)) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                LocalDate day = date.plusDays(i);
                YearMonth owner = YearMonth.from(day);
                week.add(new CalendarDay(day, owner.isBefore(month) ? DayOwner.PREVIOUS_MONTH
                        : owner.isAfter(month) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH));
            }
            weeks.add(week);
            date = date.plusDays(7);
        }
        return new CalendarMonth(month, weeks);
    }

    /**
     * New cells for every month, so a change of resources or binders reaches all of them.
     */
    private void rebuild() {
        // View types are positions, so holders built from old months, resources or binders would
        // otherwise fit the new adapter's same positions.
        getRecycledViewPool().clear();
        setAdapter(new MonthAdapter());
    }

    private static class MonthHolder extends RecyclerView.ViewHolder {
        final ViewContainer header;
        /**
         * One entry per cell in week order, null when no day binder was set at creation time, so
         * index i is week i / 7 and weekday i % 7.
         */
        final List<ViewContainer> days;

        MonthHolder(View root, ViewContainer header, List<ViewContainer> days) {
            super(root);
            this.header = header;
            this.days = days;
        }
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {

        @Override
        public int getItemCount() {
            return months.size();
        }

        /**
         * One view type per month keeps each month's cells to itself.
         */
        @Override
        public int getItemViewType(int position) {
            // onCreateViewHolder reads the month back from this value, so the view type must stay
            // the position.
            return position;
        }

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // A horizontal page takes the list's measured width so one month fills the list;
            // before the first layout the width is 0 and MATCH_PARENT is used.
            int width = horizontal && parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            root.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

            ViewContainer header = null;
            if (monthHeaderResource != 0) {
                View headerView = inflater.inflate(monthHeaderResource, root, false);
                root.addView(headerView);
                // Without a header binder the header is still inflated and shown as laid out, just
                // never bound.
                if (monthHeaderBinder != null) header = monthHeaderBinder.create(headerView);
            }
            List<ViewContainer> days = new ArrayList<>();
            for (List<CalendarDay> week : months.get(viewType).getWeekDays()) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                for (int i = 0; i < week.size(); i++) {
                    View dayView = dayViewResource != 0 ? inflater.inflate(dayViewResource, row, false) : new View(context);
                    // Zero width with weight 1 splits each row into equal columns.
                    row.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    // A null placeholder keeps the list aligned with the cell indices used when
                    // binding.
                    days.add(dayBinder != null ? dayBinder.create(dayView) : null);
                }
            }
            return new MonthHolder(root, header, days);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            CalendarMonth month = months.get(position);
            if (holder.header != null && monthHeaderBinder != null) monthHeaderBinder.bind(holder.header, month);
            if (dayBinder == null) return;
            for (int i = 0; i < holder.days.size(); i++) {
                ViewContainer container = holder.days.get(i);
                // Index to cell, e.g. i = 9 is week 1, third day; this lines up because the holder
                // was built from this same month.
                if (container != null) dayBinder.bind(container, month.getWeekDays().get(i / 7).get(i % 7));
            }
        }
    }
}
