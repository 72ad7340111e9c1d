/*
 * Runtime exception that carries an error code with its message; toString appends the code.
 */
package talsaren.soft.liliduo.net.retrofit;

public class ResultException extends RuntimeException {
    private String errorCode = "-10000"; //返回的失败code

    public ResultException(String code, String msg) {
        super(msg);
        // Always replaces the initial code, even with null.
        this.errorCode = code;
    }

    @Override
    public String toString() {
        return super.toString() + ",ResultException{" +
                "errorCode='" + errorCode + '\'' +
                '}';
    }
}
