// Stand-in for the JPush Android SDK (cn.jpush.android.api), which no registry serves: the answer
// to setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
