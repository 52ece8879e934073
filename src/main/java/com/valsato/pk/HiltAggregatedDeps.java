package com.valsato.pk;

import app.di.hilt.a0_2;
import app.di.hilt.a1_2;
import app.di.hilt.a2_2;
import app.di.hilt.b0_2;
import app.di.hilt.b1_2;
import app.di.hilt.b2_2;
import app.di.hilt.c0_2;
import app.di.hilt.c1_2;
import app.di.hilt.c2_2;
import app.di.hilt.d0_2;
import app.di.hilt.d1_2;
import app.di.hilt.d2_2;
import app.di.hilt.e0_2;
import app.di.hilt.e1_2;
import app.di.hilt.e2_2;
import app.di.hilt.f0_2;
import app.di.hilt.f1_2;
import app.di.hilt.f2_2;
import app.di.hilt.g0_2;
import app.di.hilt.g1_2;
import app.di.hilt.g2_2;
import app.di.hilt.h0_2;
import app.di.hilt.h1_2;
import app.di.hilt.h2_2;
import app.di.hilt.i0_2;
import app.di.hilt.i1_2;
import app.di.hilt.i2_2;
import app.di.hilt.j0_2;
import app.di.hilt.j1_2;
import app.di.hilt.j2_2;
import app.di.hilt.k0_2;
import app.di.hilt.k1_2;
import app.di.hilt.k2_2;
import app.di.hilt.l0_2;
import app.di.hilt.l1_2;
import app.di.hilt.l2_2;
import app.di.hilt.l_2;
import app.di.hilt.m0_2;
import app.di.hilt.m1_2;
import app.di.hilt.m2_2;
import app.di.hilt.n0_2;
import app.di.hilt.n1_2;
import app.di.hilt.n2_2;
import app.di.hilt.o0_2;
import app.di.hilt.o1_2;
import app.di.hilt.o2_2;
import app.di.hilt.p0_2;
import app.di.hilt.p1_2;
import app.di.hilt.p_2;
import app.di.hilt.q0_2;
import app.di.hilt.q1_2;
import app.di.hilt.r0_2;
import app.di.hilt.r1_2;
import app.di.hilt.s0_2;
import app.di.hilt.s1_2;
import app.di.hilt.t0_2;
import app.di.hilt.t1_2;
import app.di.hilt.u0_2;
import app.di.hilt.u1_2;
import app.di.hilt.v0_2;
import app.di.hilt.v1_2;
import app.di.hilt.v_2;
import app.di.hilt.w0_2;
import app.di.hilt.w1_2;
import app.di.hilt.w_2;
import app.di.hilt.x0_2;
import app.di.hilt.x1_2;
import app.di.hilt.x_2;
import app.di.hilt.y0_2;
import app.di.hilt.y1_2;
import app.di.hilt.y_2;
import app.di.hilt.z0_2;
import app.di.hilt.z1_2;
import app.di.hilt.z_2;

/**
 * This class has no members; all of its content is the class literals in the annotation. Every
 * class listed must exist at compile time, because a class literal naming a missing type does not
 * compile. The names from app.di.hilt are imported above, while the fe and be names are written
 * with their package prefix.
 */
@ud.a(aggregatedDeps = {fe.a.class, fe.b_2.class, fe.c_2.class, fe.d_2.class, fe.e_2.class, fe.f_2.class, fe.g_2.class,
        fe.h_2.class, fe.i_2.class, fe.j_2.class, fe.k_2.class, l_2.class, fe.m_2.class, fe.n_2.class, fe.o_2.class,
        p_2.class, fe.q_2.class, fe.r_2.class, fe.s_2.class, fe.t_2.class, fe.u_2.class, v_2.class, w_2.class,
        x_2.class, y_2.class, z_2.class, a0_2.class, b0_2.class, c0_2.class, d0_2.class, e0_2.class, f0_2.class,
        g0_2.class, h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class, m0_2.class, n0_2.class, o0_2.class,
        p0_2.class, q0_2.class, r0_2.class, s0_2.class, t0_2.class, u0_2.class, v0_2.class, w0_2.class, x0_2.class,
        y0_2.class, z0_2.class, a1_2.class, b1_2.class, c1_2.class, d1_2.class, e1_2.class, f1_2.class, g1_2.class,
        h1_2.class, i1_2.class, j1_2.class, k1_2.class, l1_2.class, m1_2.class, n1_2.class, o1_2.class, p1_2.class,
        q1_2.class, r1_2.class, s1_2.class, t1_2.class, u1_2.class, v1_2.class, w1_2.class, x1_2.class, y1_2.class,
        z1_2.class, a2_2.class, b2_2.class, c2_2.class, d2_2.class, e2_2.class, f2_2.class, g2_2.class, h2_2.class,
        i2_2.class, j2_2.class, k2_2.class, l2_2.class, m2_2.class, n2_2.class, o2_2.class}, defineComponentDeps = {be.a.class,
        be.b_2.class, be.c_2.class, be.d_2.class, be.e_2.class, be.f_2.class, be.g_2.class, be.h_2.class, be.i_2.class,
        be.j_2.class, be.k_2.class, be.l_2.class, be.m_2.class, be.n_2.class, be.o_2.class}, rootDeps = sd.a.class)
public final class HiltAggregatedDeps {
}
