// Stand-in for the feedback SDK: the provider of user info, called when feedback opens.
package com.umeng.fb.c;

public interface b {

	void a();
}
