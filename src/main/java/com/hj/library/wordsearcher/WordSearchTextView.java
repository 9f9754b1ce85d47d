/*
 * A TextView that turns a tap on a word into a dictionary lookup shown in a popup near the tapped
 * line. On ACTION_DOWN, onTouchEvent maps the touch point to a character offset, widens it with
 * findWordBounds, stores selectedWord and colours it with a span. On ACTION_UP it starts a
 * WordCommentTask and shows a loading popup, which the task later replaces through showPopup. The
 * saved touch coordinates also place the popup, whose detail button leads to launchDict.
 */
package com.hj.library.wordsearcher;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/*
 * 自定义ＴＥＸＴＶＩＥＷ触摸
 */

public class WordSearchTextView extends TextView {
    /**
     * Kept so the next selection can remove the previous highlight before adding its own.
     */
    public Object highlightSpan = null;
    public SpannableString spannable = null;
    
    Context context = null;
    WordSearchPopupWindow popup = null;
    private boolean selectionActive = false;
    private boolean popupShowing = false;
    /**
     * Touch point of the last ACTION_DOWN in view coordinates; showPopup positions the popup from
     * these.
     */
    private float touchX = 0.0F;
    private float touchY = 0.0F;
    
    public Handler handler = new ViewHandler(this);
    
    /**
     * Cut from the text on ACTION_DOWN, then trimmed and looked up on ACTION_UP.
     */
    String selectedWord = null;
    /**
     * Set through setLang and read by WordCommentTask, which sends "en" when it is null.
     */
    String lang = null;
    
    /**
     * Package and activity that launchDict checks for and starts; public, so callers can change
     * the target.
     */
    public String dictPackage = "com.quavivik.dict";
    public String dictActivity = "com.quavivik.dict.MainTabActivity";
    
    public WordSearchTextView(Context ct) {
		super(ct);
		this.context = ct;
	}

	public WordSearchTextView(Context ct, AttributeSet as) {
		super(ct, as);
		this.context = ct;
	}

	private static int getLineForY(TextView tv, float y) {
    	int r = 0;
    	if (tv == null) {
    		return r;
    	}
    	try {
    		int t = tv.getTotalPaddingTop();
    		y = Math.max(0.0F, y - t);
    		int b = tv.getTotalPaddingBottom();
    		int h = tv.getHeight();
    		y = Math.min(h - b - 1, y);
    		int sy = tv.getScrollY();
    		y += sy;
    		Layout l = tv.getLayout();
    		r = l.getLineForVertical((int) y);
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    	return r;
    }
    
    /**获取单词在字符串的位置*/
    private static int[] findWordBounds(String str, int pos) {
    	int[] bounds = new int[2];
    	if (pos < 0 || pos >= str.length()) return bounds;
    	char ch = str.charAt(pos);
    	// The space is tested separately because CharClassifier reports 0x20 as OTHER, not
    	// DELIMITER.
    	if (ch == ' ' || CharClassifier.classify(ch) == CharType.DELIMITER) {
    		bounds[0] = pos;
    		bounds[1] = pos;
    		return bounds;
    	}
    	int start = pos - 1;
    	while (start >= 0) {
    		ch = str.charAt(start);
    		CharType ct = CharClassifier.classify(ch);
    		if (ct != CharType.LETTER) {
    			start++;
    			break;
    		}
    		start--;
    	}
    	// When letters reach index 0 the loop exits with start at -1 and skips the increment,
    	// hence this clamp.
    	if (start < 0) start = 0;

    	int end = pos + 1;
    	while (end < str.length()) {
    		ch = str.charAt(end);
    		CharType ct = CharClassifier.classify(ch);
    		if (ct != CharType.LETTER) {
    			break;
    		}
    		end++;
    	}
    	if (end >= str.length()) end = str.length();
    	bounds[0] = start;
    	bounds[1] = end;
    	return bounds;
    }
    
    public final void dismissPopup() {
    	if (popup != null && popup.isShowing()) {
    		popup.dismiss();
    	}
    }

    /**点击详情的回调*/
    public final void launchDict(Context ctext, String word, String lang) {
    	int type = 10;
    	if (lang != null) {
    		if (lang.equalsIgnoreCase("en")) {
    			type = 11;
    		} else if (lang.equalsIgnoreCase("sp")) {
    			type = 10;
    		} else if (lang.equalsIgnoreCase("jp")) {
    			type = 21;
    		} else if (lang.equalsIgnoreCase("kr")) {
    			type = 41;
    		} else if (lang.equalsIgnoreCase("fr")) {
    			type = 31;
    		}
    	}
    	String pkgName = dictPackage;
    	String className = dictActivity;

    	boolean exist = false;
    	List<PackageInfo> pkgs = ctext.getPackageManager().getInstalledPackages(0);
    	if (pkgs != null) {
    		for (int i = 0; i < pkgs.size(); i++) {
    			if (pkgs.get(i).packageName.equals(pkgName)) {
    				exist = true;
    				break;
    			}
    		}
    	}
    	int versionCode = -1;
    	if (exist) {
    		List<PackageInfo> pkgs1 = ctext.getPackageManager().getInstalledPackages(0);
    		if (pkgs1 != null) {
    			for (int i = 0; i < pkgs1.size(); i++) {
    				if (pkgs1.get(i).packageName.equals(pkgName)) {
    					versionCode = pkgs1.get(i).versionCode;
    					break;
    				}
    			}
    		}
    	}
    	if (!exist || versionCode < 17) {
    		String msg = exist ? "您安装的词典助手版本太低，是否确定更新？" : "您尚未安装词典助手，是否确定安装？";
    		
    		AlertDialog.Builder builder = new AlertDialog.Builder(ctext);
    		builder.setTitle("");
    		builder.setMessage(msg).setPositiveButton("确定", new UpdateConfirmListener(this))
    		.setNegativeButton("取消", null).create();
    		builder.show();
    		return;
    	}
    	String callFrom = CallerInfo.getCallFrom(ctext);
    	Intent startApp = new Intent();
    	startApp.addCategory(Intent.CATEGORY_LAUNCHER);
    	// NEW_TASK is needed because ctext may be a non-Activity context, where starting an
    	// activity requires it.
    	startApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startApp.setComponent(new ComponentName(pkgName, className));
    	startApp.putExtra("whichActivity", 0);
    	startApp.putExtra("word", word);
    	startApp.putExtra("type", type);
    	startApp.putExtra("callFrom", callFrom);
    	ctext.startActivity(startApp);
    }
    
    public final void setLang(String lang) {
    	this.lang = lang;
    }

    /**获取指定纵坐标所在行的底部位置*/
    private static int getLineBottomAt(TextView view, float y) {
    	int h = 0;
    	try {
    		int lineY = getLineForY(view, y);
    		Layout l = view.getLayout();
    		h = l.getLineBottom(lineY);
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    	return h;
    }
    
    /**获取指定纵坐标所在行的顶部位置*/
    private static int getLineTopAt(TextView view, float y) {
    	int h = 0;
    	try {
    		int lineY = getLineForY(view, y);
    		Layout l = view.getLayout();
    		h = l.getLineTop(lineY);
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    	return h;
    }
    
    /**打开词典应用的下载地址*/
    static void downloadDictApp(WordSearchTextView view) {
    	Uri uri = Uri.parse("http://m.dict.example/android/tlkdict.apk");
    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    	view.context.startActivity(intent);
    }
    
    /**显示popwindow*/
    public final void showPopup(boolean isFinished, String desc) {
    			if (popup != null) {
    				popup.setOnDismissListener(null); // 换内容不清除高亮
    				popup.dismiss(); // 关闭现有显示
    				popup = null;
			}
    			View popView = LayoutInflater.from(this.context).inflate(R.layout.popup_up_window,null);

    			popup = new WordSearchPopupWindow(popView);

    			// 设置背景
    			ShapeDrawable background = new ShapeDrawable(new OvalShape());
    			background.getPaint().setColor(getResources().getColor(android.R.color.transparent));
    			popup.setBackgroundDrawable(background);

    			popup.setOutsideTouchable(true);
    			// Only the newest popup carries this listener, so a dismissal by the user reaches
    			// PopupDismissListener while a replacement does not.
    			popup.setOnDismissListener(new PopupDismissListener(this));
				
				popView.findViewById(R.id.detailTV).setOnClickListener(new DetailClickListener(this));
				
    			// 设置内容
    			View contentView = popup.getContentView();

    			// 设置单词
			TextView wordView = (TextView) contentView.findViewById(R.id.wordTV);
			if(this.selectedWord != null)
				wordView.setText(this.selectedWord);

			// 设置 解释
			TextView descriptionView = (TextView) contentView
					.findViewById(R.id.descriptionTV);
			// desc is trimmed only when isFinished is true, so it must be non-null in that case;
			// null is tolerated while loading.
			if (isFinished && !desc.trim().equals("")) {
				descriptionView.setText(desc);
			} else {
				descriptionView.setText(this.context.getString(R.string.dict_loading_trans_detail));
			}

			// 设置 进度条
			View spView = contentView.findViewById(R.id.circleProgressBar);
			if (isFinished) {
				spView.setVisibility(View.GONE);
			}else {
				spView.setVisibility(View.VISIBLE);
			}

			try {
				// measure(0, 0) passes UNSPECIFIED specs, giving the content's natural height
				// before the popup is shown.
				popup.getContentView().measure(0, 0);
				int popupHeight = popup.getContentView().getMeasuredHeight(); // popup的测量高度

				int x = (int) this.touchX;
				int y = (int) this.touchY;
    			
    			// 点击位置上方空间足够时在该行上方显示
    			if(y > popupHeight){
	    			int h = WordSearchTextView.getLineTopAt(this, y); // 行的顶部
	    			h = this.getHeight()-h + popupHeight;
	    			popup.showAsDropDown(this, x, -h);
	    			this.popupShowing = true;
    			}else{
	    			// 找字符所在行的底部
	    			int h = WordSearchTextView.getLineBottomAt(this, y); // 行的底部
	    			// With a line bottom of 60 and height 400, the offset is -340, so the popup
	    			// starts at 60, just under the tapped line.
	    			h = this.getHeight()-h;
	    			popup.showAsDropDown(this, x, -h); // 在下方显示
	    			this.popupShowing = true;
    			}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Each event reaching the switch returns true, so a consumed ACTION_DOWN keeps the gesture
    	// coming; moves and other actions are ignored.
    	int action = event.getAction();
    	switch (action) {
	    	case MotionEvent.ACTION_DOWN: {
	    		CharSequence text = this.getText();
	    		String str = text.toString();
	    		// Styled text is copied with its spans, while plain text is wrapped and set back
	    		// at once. Either way, spannable is the object that receives the highlight.
	    		if (text instanceof SpannedString) {
	    			this.spannable = new SpannableString(text);
	    		} else {
	    			this.spannable = new SpannableString(str);
	    			this.setText(this.spannable);
	    		}

	    		this.touchX = event.getX();
	    		this.touchY = event.getY();
	    		float x = this.touchX;
	    		float y = this.touchY;

	    		// 获取当前点击的那行字符串
	    		int pos = -1;
	    		// Without a layout, offsets cannot be computed; returning false drops the rest of
	    		// this gesture.
	    		if (this.getLayout() == null) return false;
	    		int lineY = getLineForY(this, y);
	    		// Same clamping as getLineForY, done horizontally: kept inside the left and right
	    		// padding, then shifted by the horizontal scroll.
	    		x = Math.max(0.0F, x - this.getTotalPaddingLeft());
	    		x = Math.min(this.getWidth() - this.getTotalPaddingRight() - 1, x);
	    		x += this.getScrollX();
	    		pos = this.getLayout().getOffsetForHorizontal(lineY, x);
	    		//点击空白的处理
	    		int[] bounds = findWordBounds(str, pos);
	    		// A tap on space or punctuation returns false, so this gesture's ACTION_UP is not
	    		// delivered and an earlier selectedWord is not looked up again.
	    		if (bounds[0] == bounds[1]) return false;
	    		
	    		this.selectedWord = str.substring(bounds[0], bounds[1]);
	    		if (highlightSpan != null) {
	    			// 清除前次的选择
	    			spannable.removeSpan(highlightSpan);
	    		}
	    		highlightSpan = new ForegroundColorSpan(Color.parseColor("#de8f1e"));
	    		spannable.setSpan(highlightSpan, bounds[0], bounds[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    		// Set again so the view redraws with the moved span.
	    		this.setText(this.spannable);
    			break;
    		}
    		
	    	case MotionEvent.ACTION_UP: {
	    		if (this.selectedWord != null) {
	    			this.selectedWord = this.selectedWord.trim();
	    			if (this.selectedWord.equals("\n"))
	    				this.selectedWord = "";
	    			if (!this.selectedWord.equals("")) {
		    			// The task starts before the loading popup is shown. Its onPostExecute
		    			// runs later on the UI thread and replaces that popup.
		    			new WordCommentTask(this).execute(new String[]{this.selectedWord});
		    			showPopup(false, "");
	    			}
	    		}
	    		break;
	    	}
    		
	    	default:
	    		break;
    	}
    	return true;
    }
}
