// Stand-in for the app's backend server, which can't be had: part of a small working replacement (see StubServer).
package stubserver;

/**
 * Receives the push messages that the server sends on a comment, a follow, a like, a collect, gold arriving
 * and system notices. alias = lowercase hex MD5 of the recipient's user id as a decimal string;
 * extrasJson = {"id":..,"type":..,"art_id":..,"content":"..","msg_content":".."}.
 */
public interface Pusher {
    void push(String alias, String extrasJson);
}
