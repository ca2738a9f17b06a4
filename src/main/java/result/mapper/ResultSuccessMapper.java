/*
 * RxJava mapping step that turns a raw command reply into whether it reports success, using
 * CmdStatusParser; any parser exception reaches the stream as an error.
 */
package result.mapper;

import io.reactivex.functions.Function;

import app.xml.CmdStatusParser;

/**
 * @desc : 命令状态映射
 */

public class ResultSuccessMapper implements Function<String, Boolean> {
    public static ResultSuccessMapper create() {
        return new ResultSuccessMapper();
    }

    @Override
    public Boolean apply(String rawCmd) throws Exception {
        return CmdStatusParser.getResult(rawCmd).isSuccess();
    }
}
