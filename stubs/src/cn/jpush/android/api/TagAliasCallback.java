// Stand-in for the JPush client SDK (cn.jpush.android.api), which no registry serves: the answer to an
// alias/tags request (code 0 = success). Written from the callers in this project.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
