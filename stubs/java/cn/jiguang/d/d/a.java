// Stand-in for the push SDK's report entry (cn.jiguang.d.d.a), which no registry serves: the type
// that the report lists of cn.jiguang.d.h.a hold.
package cn.jiguang.d.d;

public class a {
}
