/*
 * Shows the archived chats screen. onCreate sets the layout, fills the note from
 * dictionaryRepository, adds ArchiveInboxFragment and wires the back button. Through
 * ArchiveNotifier the fragment can show or hide the note.
 */
package com.veltevik.messenger.activities

import android.os.Bundle
import android.view.View

import com.veltevik.messenger.R
import com.veltevik.messenger.fragments.ArchiveInboxFragment

import kotlinx.android.synthetic.main.activity_archive_chats.*

class ArchiveActivity : BaseActivity(), ArchiveInboxFragment.ArchiveNotifier {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_archive_chats)
        // The note text comes from the dictionary by key rather than from Android string
        // resources.
        tvArchiveNote.text = dictionaryRepository.getString("kaomessenger_archive_note")
        attachFragment()
        setClickListener()
    }

    private fun attachFragment() {
        // The empty-state text is looked up here and handed to the fragment through newInstance.
        val archiveMsg = dictionaryRepository.getString("kaomessenger_you_dont_have_archive_messages")
        val archiveFragment = ArchiveInboxFragment.newInstance(archiveMsg)
        // The fragment goes into the flInboxFragment container, which the layout set above must
        // already provide.
        supportFragmentManager.beginTransaction().add(R.id.flInboxFragment, archiveFragment).commit()
    }

    override fun hideArchiveNote() {
        llArchiveNote.visibility = View.GONE
    }

    override fun showArchiveNote() {
        llArchiveNote.visibility = View.VISIBLE
    }

    private fun setClickListener() {
        ivBack.setOnClickListener {
            finish()
        }
    }
}
