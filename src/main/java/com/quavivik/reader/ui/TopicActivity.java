/*
 * Lists one book's table of contents. bookId comes from the launching intent's extras and the
 * sections from BookDatabase.getBookTocs. One adapter layout, chosen from the first section alone,
 * is used for the whole list.
 */
package com.quavivik.reader.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ListView;

import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.reader.module.Section;
import com.stat.agent.StatAgent;

import java.util.List;

public class TopicActivity extends BaseActivity {
    
    /**
     * Raw list of Section entries, cast at each use.
     */
    List topicList;
    
    ModuleListAdapter topicAdapter;
    
    private Button actionButton;
    
    private ListView listView;
    
    private int bookId;
    
    private Context context = this;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatAgent.onCreate(this);
        setContentView(R.layout.book_topic);
        
        actionButton = (Button) findViewById(R.id.topic_button_close);
        listView = (ListView) findViewById(R.id.topic_listview);
        
        actionButton.setOnClickListener(new TopicCloseClickListener(this));
        
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent.
        bookId = extras.getInt("bookId");
        
        new BookDatabase(context);
        topicList = BookDatabase.getBookTocs(bookId, context);
        
        // If the first entry has neither a subtitle nor a description, the compact item layout
        // with flag true is used. Otherwise the layout with titles and flag false is used.
        if(TextUtils.isEmpty(((Section)topicList.get(0)).getSubtitle()) && TextUtils.isEmpty(((Section)topicList.get(0)).getDescription()))
        	topicAdapter = new ModuleListAdapter(context, R.layout.moduletocitem, topicList, bookId,true);
        else
        	topicAdapter = new ModuleListAdapter(context, R.layout.chapterAndModule_item_withtitle, topicList, bookId,false);
        
        listView.setAdapter(topicAdapter);
        
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	StatAgent.onPause(this);
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	StatAgent.onResume(this);
    }
    
}
