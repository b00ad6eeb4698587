# Run by tools/res.sh: swaps types 0x01 and 0x03 of package 0x7f in an apk's arsc and XML.
import struct
import sys
import zipfile


def swap_id(b, p):
    i = struct.unpack_from('<I', b, p)[0]
    if i >> 24 == 0x7f and (i >> 16 & 0xff) in (1, 3):
        struct.pack_into('<I', b, p, i ^ 0x20000)


def swap_value(b, p):  # a Res_value: references and attributes, plain or dynamic, hold an id
    if b[p + 3] in (1, 2, 7, 8):
        swap_id(b, p + 4)


def walk(b, c, end, type_names=None):
    while c < end:
        kind, header, size = struct.unpack_from('<HHI', b, c)
        if kind == 0x0200:  # package: its type-name pool and its types
            walk(b, c + header, c + size, c + struct.unpack_from('<I', b, c + 268)[0])
        elif kind in (0x0002, 0x0003):  # table, XML tree
            walk(b, c + header, c + size)
        elif kind == 0x0001 and c == type_names:  # type names 0 and 2 trade places
            p = c + header
            b[p:p + 4], b[p + 8:p + 12] = b[p + 8:p + 12], b[p:p + 4]
        elif kind in (0x0201, 0x0202):  # type, type spec
            if b[c + 8] in (1, 3):
                b[c + 8] ^= 2
            count, entries = struct.unpack_from('<II', b, c + 12)
            for n in range(count if kind == 0x0201 else 0):
                offset = struct.unpack_from('<I', b, c + header + 4 * n)[0]
                e = c + entries + offset
                if offset == 0xffffffff:
                    continue
                size_, flags, _, parent, maps = struct.unpack_from('<HHIII', b, e)
                if not flags & 1:
                    swap_value(b, e + size_)
                    continue
                swap_id(b, e + 8)  # bag parent
                for m in range(e + size_, e + size_ + 12 * maps, 12):
                    swap_id(b, m)  # bag key
                    swap_value(b, m + 4)
        elif kind == 0x0180:  # XML resource map
            for p in range(c + header, c + size, 4):
                swap_id(b, p)
        elif kind == 0x0102:  # XML start element: its attributes' values
            first, step, count = struct.unpack_from('<HHH', b, c + header + 8)
            for p in range(c + header + first + 12, c + header + first + 12 + step * count, step):
                swap_value(b, p)
        elif kind == 0x0104:  # XML CDATA
            swap_value(b, c + header + 4)
        c += size


with zipfile.ZipFile(sys.argv[1]) as apk:
    entries = [(info, bytearray(apk.read(info))) for info in apk.infolist()]
with zipfile.ZipFile(sys.argv[1], 'w') as apk:
    for info, data in entries:
        if data[:2] in (b'\x02\x00', b'\x03\x00'):
            walk(data, 0, len(data))
        apk.writestr(info, bytes(data))
