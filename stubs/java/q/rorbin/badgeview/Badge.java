// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: a badge bound to a view.
package q.rorbin.badgeview;

public interface Badge {

    /** -1 shows a dot, 0 hides the badge, n > 0 shows n. */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();
}
