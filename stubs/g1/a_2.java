package g1;

import E1.p_2;

/**
 * Stand-in for the app-set id client's interface: e() asks for the app-set id info.
 */
public interface a_2 {
    p_2 e();
}
