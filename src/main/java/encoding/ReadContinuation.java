/*
 * Suspension state for TreeReader.read. invokeSuspend stores the resumed value in result and calls
 * read again with this object, which read can use to continue. The other fields are slots kept
 * across those calls.
 */
package encoding;

import java.util.LinkedHashMap;

public final class ReadContinuation extends coroutines.ResumableStep {
    public model.Item current;
    public TreeReader instance;
    public LinkedHashMap tokens;
    public String key;
    public Object result;
    public int label;
    public final TreeReader owner;

    public ReadContinuation(TreeReader treeReader, coroutines.Resumable completion) {
        super(completion);
        owner = treeReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return TreeReader.read(this.owner, null, this);
    }
}
